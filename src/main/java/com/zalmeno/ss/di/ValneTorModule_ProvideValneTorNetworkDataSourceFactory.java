package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds the digital tests network data source from a service and a mapper. The providers are
 * stored and not called until get() runs.
 */
public final class ValneTorModule_ProvideValneTorNetworkDataSourceFactory implements InstanceFactory<ValneTorNetworkDataSource> {
  private final InstanceProvider<ValneTorRetrofitService> retrofitServiceProvider;

  private final InstanceProvider<ValneTorNetworkMapper> mapperProvider;

  public ValneTorModule_ProvideValneTorNetworkDataSourceFactory(
      InstanceProvider<ValneTorRetrofitService> retrofitServiceProvider,
      InstanceProvider<ValneTorNetworkMapper> mapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The service provider is resolved before the mapper provider on every call. Nothing is cached
   * here.
   */
  @Override
  public ValneTorNetworkDataSource get() {
    return provideValneTorNetworkDataSource(retrofitServiceProvider.get(), mapperProvider.get());
  }

  public static ValneTorModule_ProvideValneTorNetworkDataSourceFactory create(
      InstanceProvider<ValneTorRetrofitService> retrofitServiceProvider,
      InstanceProvider<ValneTorNetworkMapper> mapperProvider) {
    return new ValneTorModule_ProvideValneTorNetworkDataSourceFactory(retrofitServiceProvider, mapperProvider);
  }

  /**
   * Lets a caller that already has both dependencies skip the providers.
   */
  public static ValneTorNetworkDataSource provideValneTorNetworkDataSource(
      ValneTorRetrofitService retrofitService, ValneTorNetworkMapper mapper) {
    ValneTorNetworkDataSource dataSource = ValneTorModule.INSTANCE.provideValneTorNetworkDataSource(retrofitService, mapper);
    s0_2.s(dataSource);
    return dataSource;
  }
}
