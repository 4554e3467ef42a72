package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;

import factory.Factory;

import provider.Provider;

import retrofit.Retrofit;

/**
 * Turns a Retrofit into a NewsApi through NewsModule.
 */
public final class NewsModule_ProvideNewsAPIServiceFactory implements Factory<NewsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    // The Retrofit is resolved on every get(), so reuse depends on how its provider is bound.
    return provideNewsAPIService(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsAPIServiceFactory(retrofitProvider);
  }

  public static NewsApi provideNewsAPIService(Retrofit retrofit) {
    NewsApi api = NewsModule.INSTANCE.provideNewsAPIService(retrofit);
    s0_2.s(api);
    return api;
  }
}
