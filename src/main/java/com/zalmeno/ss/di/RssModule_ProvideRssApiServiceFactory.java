/*
 * Supplies an RssApi by handing a Retrofit to RssModule.provideRssApiService. get() resolves the
 * Retrofit Provider and calls the static method, which throws NullPointerException when the module
 * returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RssModule_ProvideRssApiServiceFactory implements Factory<RssApi> {
  /**
   * The Retrofit used is whatever this Provider yields, and it is resolved again on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RssModule_ProvideRssApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RssModule_ProvideRssApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RssModule_ProvideRssApiServiceFactory(retrofitProvider);
  }

  public static RssApi provideRssApiService(Retrofit retrofit) {
    RssApi api = RssModule.INSTANCE.provideRssApiService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public RssApi get() {
    return provideRssApiService(retrofitProvider.get());
  }
}
