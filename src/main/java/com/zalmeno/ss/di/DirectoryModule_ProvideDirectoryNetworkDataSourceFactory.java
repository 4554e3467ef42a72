package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds the directory network data source from the retrofit service and a mapper. Both providers
 * wait until get() runs.
 */
public final class DirectoryModule_ProvideDirectoryNetworkDataSourceFactory implements InstanceFactory<DirectoryNetworkDataSource> {
  private final InstanceProvider<DirectoryRetrofitService> organisationRetrofitServiceProvider;

  private final InstanceProvider<DirectoryNetworkMapper> networkMapperProvider;

  public DirectoryModule_ProvideDirectoryNetworkDataSourceFactory(
      InstanceProvider<DirectoryRetrofitService> organisationRetrofitServiceProvider,
      InstanceProvider<DirectoryNetworkMapper> networkMapperProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  /**
   * The service provider is resolved before the mapper provider, and both are asked again on every
   * call. Nothing is cached.
   */
  @Override
  public DirectoryNetworkDataSource get() {
    return provideDirectoryNetworkDataSource(organisationRetrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryNetworkDataSourceFactory create(
      InstanceProvider<DirectoryRetrofitService> organisationRetrofitServiceProvider,
      InstanceProvider<DirectoryNetworkMapper> networkMapperProvider) {
    return new DirectoryModule_ProvideDirectoryNetworkDataSourceFactory(organisationRetrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Direct entry for callers that already hold the service and the mapper, bypassing the
   * providers.
   */
  public static DirectoryNetworkDataSource provideDirectoryNetworkDataSource(
      DirectoryRetrofitService organisationRetrofitService, DirectoryNetworkMapper networkMapper) {
    DirectoryNetworkDataSource dataSource = DirectoryModule.INSTANCE.provideDirectoryNetworkDataSource(organisationRetrofitService, networkMapper);
    s0_2.s(dataSource);
    return dataSource;
  }
}
