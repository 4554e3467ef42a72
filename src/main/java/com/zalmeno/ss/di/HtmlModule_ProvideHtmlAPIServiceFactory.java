package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;

import factory.Factory;

import provider.Provider;

import retrofit.Retrofit;

/**
 * Turns a Retrofit into an HtmlApi through HtmlModule.
 */
public final class HtmlModule_ProvideHtmlAPIServiceFactory implements Factory<HtmlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HtmlModule_ProvideHtmlAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HtmlApi get() {
    // The Retrofit is resolved on every get(), so reuse depends on how its provider is bound.
    return provideHtmlAPIService(retrofitProvider.get());
  }

  public static HtmlModule_ProvideHtmlAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HtmlModule_ProvideHtmlAPIServiceFactory(retrofitProvider);
  }

  public static HtmlApi provideHtmlAPIService(Retrofit retrofit) {
    HtmlApi api = HtmlModule.INSTANCE.provideHtmlAPIService(retrofit);
    s0_2.s(api);
    return api;
  }
}
