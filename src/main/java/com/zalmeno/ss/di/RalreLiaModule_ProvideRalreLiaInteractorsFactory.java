package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource;
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaFactory;

import app.ralrelia.pair.VideoAlertPair;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a VideoAlertPair from the cache source, the network source and RalreLiaFactory. All
 * three bindings must be resolvable before this one can be built.
 */
public final class RalreLiaModule_ProvideRalreLiaInteractorsFactory implements Factory<VideoAlertPair> {
  private final Provider<RalreLiaCacheDataSource> cacheDataSourceProvider;

  private final Provider<RalreLiaNetworkDataSource> ralreLiaNetworkDataSourceProvider;

  private final Provider<RalreLiaFactory> ralreLiaFactoryProvider;

  public RalreLiaModule_ProvideRalreLiaInteractorsFactory(
      Provider<RalreLiaCacheDataSource> cacheDataSourceProvider,
      Provider<RalreLiaNetworkDataSource> ralreLiaNetworkDataSourceProvider,
      Provider<RalreLiaFactory> ralreLiaFactoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.ralreLiaNetworkDataSourceProvider = ralreLiaNetworkDataSourceProvider;
    this.ralreLiaFactoryProvider = ralreLiaFactoryProvider;
  }

  @Override
  public VideoAlertPair get() {
    // Providers are resolved left to right: cache source, then network source, then
    // RalreLiaFactory. Each get() resolves all three again and calls the module again.
    return provideRalreLiaInteractors(cacheDataSourceProvider.get(), ralreLiaNetworkDataSourceProvider.get(), ralreLiaFactoryProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaInteractorsFactory create(
      Provider<RalreLiaCacheDataSource> cacheDataSourceProvider,
      Provider<RalreLiaNetworkDataSource> ralreLiaNetworkDataSourceProvider,
      Provider<RalreLiaFactory> ralreLiaFactoryProvider) {
    return new RalreLiaModule_ProvideRalreLiaInteractorsFactory(cacheDataSourceProvider, ralreLiaNetworkDataSourceProvider, ralreLiaFactoryProvider);
  }

  /**
   * Parameter order matches create() and the module method. The two data sources have different
   * types, so swapping them fails to compile.
   */
  public static VideoAlertPair provideRalreLiaInteractors(
      RalreLiaCacheDataSource cacheDataSource,
      RalreLiaNetworkDataSource ralreLiaNetworkDataSource,
      RalreLiaFactory ralreLiaFactory) {
    VideoAlertPair interactors = RalreLiaModule.INSTANCE.provideRalreLiaInteractors(cacheDataSource, ralreLiaNetworkDataSource, ralreLiaFactory);
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }
}
