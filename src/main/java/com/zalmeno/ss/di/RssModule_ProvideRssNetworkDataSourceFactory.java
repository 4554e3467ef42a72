/*
 * Supplies an RssNetworkDataSource that RssModule builds from an RssRetrofitService and an
 * RssNetworkMapper. get() fetches both inputs from their providers on each call and delegates to
 * the static provideRssNetworkDataSource, which callers holding both parts can use directly.
 * Nothing is cached, so repeated get() calls repeat the provider lookups and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssNetworkDataSourceFactory implements Factory<RssNetworkDataSource> {
  /**
   * Consulted once per get(); whether it hands back a shared or a fresh service is decided by the
   * provider passed in, not here.
   */
  private final Provider<RssRetrofitService> rssRetrofitServiceProvider;

  private final Provider<RssNetworkMapper> rssNetworkMapperProvider;

  public RssModule_ProvideRssNetworkDataSourceFactory(Provider<RssRetrofitService> rssRetrofitServiceProvider,
      Provider<RssNetworkMapper> rssNetworkMapperProvider) {
    this.rssRetrofitServiceProvider = rssRetrofitServiceProvider;
    this.rssNetworkMapperProvider = rssNetworkMapperProvider;
  }

  public static RssModule_ProvideRssNetworkDataSourceFactory create(
      Provider<RssRetrofitService> rssRetrofitServiceProvider,
      Provider<RssNetworkMapper> rssNetworkMapperProvider) {
    return new RssModule_ProvideRssNetworkDataSourceFactory(rssRetrofitServiceProvider, rssNetworkMapperProvider);
  }

  public static RssNetworkDataSource provideRssNetworkDataSource(
      RssRetrofitService rssRetrofitService, RssNetworkMapper rssNetworkMapper) {
    // The value from RssModule passes through checkNotNullFromProvides before it is returned.
    RssNetworkDataSource source = RssModule.INSTANCE.provideRssNetworkDataSource(rssRetrofitService, rssNetworkMapper);
    // A null from the module stops here with NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public RssNetworkDataSource get() {
    // The Retrofit service provider is resolved before the mapper provider, following Java's
    // left-to-right argument order.
    return provideRssNetworkDataSource(rssRetrofitServiceProvider.get(), rssNetworkMapperProvider.get());
  }
}
