/*
 * Builds a RalreLiaNetworkDataSource from a RalreLiaRetrofitService and a RalreLiaNetworkMapper
 * through the module. The factory keeps just the two providers. get() resolves both and passes
 * them to the static provideRalreLiaNetworkDataSource, which delegates to RalreLiaModule.INSTANCE
 * and then null-checks the result. No instance is cached here, so two get() calls run each
 * provider and the module twice.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RalreLiaModule_ProvideRalreLiaNetworkDataSourceFactory implements Factory<RalreLiaNetworkDataSource> {
  private final Provider<RalreLiaRetrofitService> ralreLiaRetrofitServiceProvider;

  private final Provider<RalreLiaNetworkMapper> ralreLiaNetworkMapperProvider;

  public RalreLiaModule_ProvideRalreLiaNetworkDataSourceFactory(
      Provider<RalreLiaRetrofitService> ralreLiaRetrofitServiceProvider,
      Provider<RalreLiaNetworkMapper> ralreLiaNetworkMapperProvider) {
    this.ralreLiaRetrofitServiceProvider = ralreLiaRetrofitServiceProvider;
    this.ralreLiaNetworkMapperProvider = ralreLiaNetworkMapperProvider;
  }

  @Override
  public RalreLiaNetworkDataSource get() {
    // The Retrofit service is resolved before the mapper because Java evaluates arguments left to
    // right.
    return provideRalreLiaNetworkDataSource(ralreLiaRetrofitServiceProvider.get(), ralreLiaNetworkMapperProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaNetworkDataSourceFactory create(
      Provider<RalreLiaRetrofitService> ralreLiaRetrofitServiceProvider,
      Provider<RalreLiaNetworkMapper> ralreLiaNetworkMapperProvider) {
    return new RalreLiaModule_ProvideRalreLiaNetworkDataSourceFactory(ralreLiaRetrofitServiceProvider, ralreLiaNetworkMapperProvider);
  }

  public static RalreLiaNetworkDataSource provideRalreLiaNetworkDataSource(
      RalreLiaRetrofitService ralreLiaRetrofitService,
      RalreLiaNetworkMapper ralreLiaNetworkMapper) {
    RalreLiaNetworkDataSource source = RalreLiaModule.INSTANCE.provideRalreLiaNetworkDataSource(ralreLiaRetrofitService, ralreLiaNetworkMapper);
    // A null from the module becomes a NullPointerException here, rather than surfacing later at
    // the point of use.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
