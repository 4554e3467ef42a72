/*
 * Turns a Retrofit into the NewsApi. get() fetches the Retrofit from its provider at call time,
 * and NewsModule's INSTANCE builds the API. If that returns null, checkNotNullFromProvides throws
 * a NullPointerException. The factory holds only the provider, so each get() asks the module
 * again.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsAPIServiceFactory implements Factory<NewsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsAPIService(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsAPIServiceFactory(retrofitProvider);
  }

  public static NewsApi provideNewsAPIService(Retrofit retrofit) {
    NewsApi api = NewsModule.INSTANCE.provideNewsAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
