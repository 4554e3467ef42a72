package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the cache data source by handing a RalreLiaDaoService to the module. Only the
 * provider is stored, so every get() resolves the dao service and calls the module anew.
 */
public final class RalreLiaModule_ProvideRalreLiaCacheDataSourceFactory implements Factory<RalreLiaCacheDataSource> {
  private final Provider<RalreLiaDaoService> ralreLiaDaoServiceProvider;

  public RalreLiaModule_ProvideRalreLiaCacheDataSourceFactory(
      Provider<RalreLiaDaoService> ralreLiaDaoServiceProvider) {
    this.ralreLiaDaoServiceProvider = ralreLiaDaoServiceProvider;
  }

  @Override
  public RalreLiaCacheDataSource get() {
    return provideRalreLiaCacheDataSource(ralreLiaDaoServiceProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaCacheDataSourceFactory create(
      Provider<RalreLiaDaoService> ralreLiaDaoServiceProvider) {
    return new RalreLiaModule_ProvideRalreLiaCacheDataSourceFactory(ralreLiaDaoServiceProvider);
  }

  /**
   * Callable directly when a dao service is already built, skipping the provider lookup.
   */
  public static RalreLiaCacheDataSource provideRalreLiaCacheDataSource(
      RalreLiaDaoService ralreLiaDaoService) {
    RalreLiaCacheDataSource source = RalreLiaModule.INSTANCE.provideRalreLiaCacheDataSource(ralreLiaDaoService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
