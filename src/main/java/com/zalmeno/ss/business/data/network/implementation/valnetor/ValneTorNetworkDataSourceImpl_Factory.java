/*
 * create() and the constructor are equivalent ways to capture the two providers. Each get()
 * resolves both providers and forwards them to newInstance(), which calls the data source
 * constructor directly. The factory keeps no built instance, so two get() calls give two separate
 * data sources.
 */
package com.zalmeno.ss.business.data.network.implementation.valnetor;

import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ValneTorNetworkDataSourceImpl from a Retrofit service and a mapper. It keeps
 * providers rather than instances, so neither dependency is obtained until get() runs.
 */
public final class ValneTorNetworkDataSourceImpl_Factory implements Factory<ValneTorNetworkDataSourceImpl> {
  private final Provider<ValneTorRetrofitService> retrofitServiceProvider;

  private final Provider<ValneTorNetworkMapper> mapperProvider;

  /**
   * Only assigns the fields; a null provider is not detected until get() calls it.
   */
  public ValneTorNetworkDataSourceImpl_Factory(
      Provider<ValneTorRetrofitService> retrofitServiceProvider,
      Provider<ValneTorNetworkMapper> mapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ValneTorNetworkDataSourceImpl get() {
    // Left-to-right argument evaluation means the service provider runs before the mapper
    // provider.
    return newInstance(retrofitServiceProvider.get(), mapperProvider.get());
  }

  public static ValneTorNetworkDataSourceImpl_Factory create(
      Provider<ValneTorRetrofitService> retrofitServiceProvider,
      Provider<ValneTorNetworkMapper> mapperProvider) {
    return new ValneTorNetworkDataSourceImpl_Factory(retrofitServiceProvider, mapperProvider);
  }

  /**
   * Builds the data source from dependencies the caller has already resolved, with no provider
   * lookup.
   */
  public static ValneTorNetworkDataSourceImpl newInstance(
      ValneTorRetrofitService retrofitService, ValneTorNetworkMapper mapper) {
    return new ValneTorNetworkDataSourceImpl(retrofitService, mapper);
  }
}
