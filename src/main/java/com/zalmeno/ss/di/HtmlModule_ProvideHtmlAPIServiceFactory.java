/*
 * Turns a Retrofit instance into the HtmlApi. get() obtains the Retrofit from its provider, and
 * HtmlModule's provideHtmlAPIService builds the API from it; a null result is rejected with a
 * NullPointerException. The factory keeps no API object, so every get() call asks the module
 * again.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HtmlModule_ProvideHtmlAPIServiceFactory implements Factory<HtmlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HtmlModule_ProvideHtmlAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HtmlApi get() {
    return provideHtmlAPIService(retrofitProvider.get());
  }

  public static HtmlModule_ProvideHtmlAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HtmlModule_ProvideHtmlAPIServiceFactory(retrofitProvider);
  }

  public static HtmlApi provideHtmlAPIService(Retrofit retrofit) {
    HtmlApi api = HtmlModule.INSTANCE.provideHtmlAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
