/*
 * Supplies a NewsNetworkDataSource to Dagger. get() pulls a NewsRetrofitService from the stored
 * provider and hands it to the static provideNewsNetworkDataSource. That method asks
 * NewsModule.INSTANCE to build the source and rejects a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.news.NewsNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsNetworkDataSourceFactory implements Factory<NewsNetworkDataSource> {
  /**
   * Asked once per get() call; the factory keeps no service or source of its own between calls.
   */
  private final Provider<NewsRetrofitService> organisationRetrofitServiceProvider;

  public NewsModule_ProvideNewsNetworkDataSourceFactory(
      Provider<NewsRetrofitService> organisationRetrofitServiceProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
  }

  @Override
  public NewsNetworkDataSource get() {
    return provideNewsNetworkDataSource(organisationRetrofitServiceProvider.get());
  }

  public static NewsModule_ProvideNewsNetworkDataSourceFactory create(
      Provider<NewsRetrofitService> organisationRetrofitServiceProvider) {
    return new NewsModule_ProvideNewsNetworkDataSourceFactory(organisationRetrofitServiceProvider);
  }

  public static NewsNetworkDataSource provideNewsNetworkDataSource(
      NewsRetrofitService organisationRetrofitService) {
    // The same reference given to checkNotNullFromProvides is the one returned.
    NewsNetworkDataSource source = NewsModule.INSTANCE.provideNewsNetworkDataSource(organisationRetrofitService);
    // Throws NullPointerException if the module returned null, so get() never hands out null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
