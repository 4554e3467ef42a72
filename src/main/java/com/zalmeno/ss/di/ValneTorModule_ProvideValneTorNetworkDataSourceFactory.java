/*
 * Builds the ValneTorNetworkDataSource from a ValneTorRetrofitService and a ValneTorNetworkMapper.
 * The providers are stored untouched until get(), which resolves the service and then the mapper,
 * passes both to ValneTorModule.INSTANCE, and null-checks the result. The two input types are
 * exactly what the ValneTor retrofit service and mapper factories produce.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValneTorModule_ProvideValneTorNetworkDataSourceFactory implements Factory<ValneTorNetworkDataSource> {
  /**
   * Supplies the service passed as the module's first argument and is resolved on every get().
   */
  private final Provider<ValneTorRetrofitService> retrofitServiceProvider;

  private final Provider<ValneTorNetworkMapper> mapperProvider;

  public ValneTorModule_ProvideValneTorNetworkDataSourceFactory(
      Provider<ValneTorRetrofitService> retrofitServiceProvider,
      Provider<ValneTorNetworkMapper> mapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ValneTorNetworkDataSource get() {
    // The service provider runs before the mapper provider, so a failing service provider stops
    // get() before the mapper or the module is reached.
    return provideValneTorNetworkDataSource(retrofitServiceProvider.get(), mapperProvider.get());
  }

  public static ValneTorModule_ProvideValneTorNetworkDataSourceFactory create(
      Provider<ValneTorRetrofitService> retrofitServiceProvider,
      Provider<ValneTorNetworkMapper> mapperProvider) {
    return new ValneTorModule_ProvideValneTorNetworkDataSourceFactory(retrofitServiceProvider, mapperProvider);
  }

  public static ValneTorNetworkDataSource provideValneTorNetworkDataSource(
      ValneTorRetrofitService retrofitService, ValneTorNetworkMapper mapper) {
    ValneTorNetworkDataSource dataSource = ValneTorModule.INSTANCE.provideValneTorNetworkDataSource(retrofitService, mapper);
    // Throws instead of returning a null data source.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
