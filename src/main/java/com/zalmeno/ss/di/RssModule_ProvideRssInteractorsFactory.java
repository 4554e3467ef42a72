/*
 * Builds the RssDependencies bundle by passing a cache data source, a network data source and an
 * RssFactory to RssModule.provideRssInteractors. get() resolves the three providers on every call,
 * and the static provideRssInteractors serves callers that already hold the three parts. Both
 * paths end in checkNotNullFromProvides, which throws NullPointerException if the module returns
 * null. No result is stored, so each get() repeats the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.ss.business.domain.model.rss.RssFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.rss2.RssDependencies;

public final class RssModule_ProvideRssInteractorsFactory implements Factory<RssDependencies> {
  private final Provider<RssCacheDataSource> cacheDataSourceProvider;

  private final Provider<RssNetworkDataSource> networkDataSourceProvider;

  private final Provider<RssFactory> factoryProvider;

  public RssModule_ProvideRssInteractorsFactory(Provider<RssCacheDataSource> cacheDataSourceProvider,
      Provider<RssNetworkDataSource> networkDataSourceProvider, Provider<RssFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static RssModule_ProvideRssInteractorsFactory create(
      Provider<RssCacheDataSource> cacheDataSourceProvider,
      Provider<RssNetworkDataSource> networkDataSourceProvider, Provider<RssFactory> factoryProvider) {
    return new RssModule_ProvideRssInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  public static RssDependencies provideRssInteractors(RssCacheDataSource cacheDataSource,
      RssNetworkDataSource networkDataSource, RssFactory factory) {
    RssDependencies interactors = RssModule.INSTANCE.provideRssInteractors(cacheDataSource, networkDataSource, factory);
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }

  @Override
  public RssDependencies get() {
    // Java evaluates arguments left to right, so the cache provider is asked first, then the
    // network provider, then the factory provider; if an earlier one throws, the later ones never
    // run.
    return provideRssInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }
}
