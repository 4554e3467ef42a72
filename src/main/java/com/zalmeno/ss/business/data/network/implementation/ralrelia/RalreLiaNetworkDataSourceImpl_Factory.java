/*
 * Builds a RalreLiaNetworkDataSourceImpl for Dagger from a retrofit service and a network mapper.
 * create() wraps the two providers in a factory. get() asks each provider for a value and passes
 * both to newInstance(), the one place here that calls the constructor.
 */
package com.zalmeno.ss.business.data.network.implementation.ralrelia;

import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RalreLiaNetworkDataSourceImpl. It keeps providers rather than instances,
 * so both dependencies are resolved anew at each get().
 */
public final class RalreLiaNetworkDataSourceImpl_Factory implements Factory<RalreLiaNetworkDataSourceImpl> {
  /**
   * Read first in get(), so the service is resolved before the mapper.
   */
  private final Provider<RalreLiaRetrofitService> videoRetrofitServiceProvider;

  private final Provider<RalreLiaNetworkMapper> videoNetworkMapperProvider;

  public RalreLiaNetworkDataSourceImpl_Factory(
      Provider<RalreLiaRetrofitService> videoRetrofitServiceProvider,
      Provider<RalreLiaNetworkMapper> videoNetworkMapperProvider) {
    this.videoRetrofitServiceProvider = videoRetrofitServiceProvider;
    this.videoNetworkMapperProvider = videoNetworkMapperProvider;
  }

  @Override
  public RalreLiaNetworkDataSourceImpl get() {
    // The argument order matches the constructor: service first, then mapper.
    return newInstance(videoRetrofitServiceProvider.get(), videoNetworkMapperProvider.get());
  }

  public static RalreLiaNetworkDataSourceImpl_Factory create(
      Provider<RalreLiaRetrofitService> videoRetrofitServiceProvider,
      Provider<RalreLiaNetworkMapper> videoNetworkMapperProvider) {
    return new RalreLiaNetworkDataSourceImpl_Factory(videoRetrofitServiceProvider, videoNetworkMapperProvider);
  }

  /**
   * Static, so a caller that already holds both objects can build the data source without
   * providers.
   */
  public static RalreLiaNetworkDataSourceImpl newInstance(
      RalreLiaRetrofitService videoRetrofitService, RalreLiaNetworkMapper videoNetworkMapper) {
    return new RalreLiaNetworkDataSourceImpl(videoRetrofitService, videoNetworkMapper);
  }
}
