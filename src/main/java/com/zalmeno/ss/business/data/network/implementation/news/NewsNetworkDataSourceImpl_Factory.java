/*
 * Supplies NewsNetworkDataSourceImpl to Dagger from one Retrofit service provider. The factory
 * stores the provider and, on each get(), resolves it and builds the data source through
 * newInstance(). Because nothing is retained, every call yields a new instance.
 */
package com.zalmeno.ss.business.data.network.implementation.news;

import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsNetworkDataSourceImpl_Factory implements Factory<NewsNetworkDataSourceImpl> {
  private final Provider<NewsRetrofitService> retrofitServiceProvider;

  /**
   * No null check here; a null provider surfaces as NullPointerException in get().
   */
  public NewsNetworkDataSourceImpl_Factory(Provider<NewsRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static NewsNetworkDataSourceImpl_Factory create(Provider<NewsRetrofitService> retrofitServiceProvider) {
    return new NewsNetworkDataSourceImpl_Factory(retrofitServiceProvider);
  }

  public static NewsNetworkDataSourceImpl newInstance(NewsRetrofitService newsRetrofitService) {
    return new NewsNetworkDataSourceImpl(newsRetrofitService);
  }

  @Override
  public NewsNetworkDataSourceImpl get() {
    // Resolves the provider anew for each data source built.
    return newInstance(this.retrofitServiceProvider.get());
  }
}
