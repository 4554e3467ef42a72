/*
 * Assembles the DirectoryNetworkDataSource from a DirectoryRetrofitService and a
 * DirectoryNetworkMapper. The constructor and create() only store the two providers, and nothing
 * is built until get(). get() resolves both providers, passes the results to
 * DirectoryModule.INSTANCE and null-checks what comes back. The static provide method does the
 * same construction for callers that already hold both objects.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryModule_ProvideDirectoryNetworkDataSourceFactory implements Factory<DirectoryNetworkDataSource> {
  /**
   * Supplies the DirectoryRetrofitService that is passed as the module's first argument.
   */
  private final Provider<DirectoryRetrofitService> organisationRetrofitServiceProvider;

  private final Provider<DirectoryNetworkMapper> networkMapperProvider;

  public DirectoryModule_ProvideDirectoryNetworkDataSourceFactory(
      Provider<DirectoryRetrofitService> organisationRetrofitServiceProvider,
      Provider<DirectoryNetworkMapper> networkMapperProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public DirectoryNetworkDataSource get() {
    // Java evaluates arguments left to right, so the service provider runs before the mapper
    // provider. An exception from either one stops get() before the module is called.
    return provideDirectoryNetworkDataSource(organisationRetrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryNetworkDataSourceFactory create(
      Provider<DirectoryRetrofitService> organisationRetrofitServiceProvider,
      Provider<DirectoryNetworkMapper> networkMapperProvider) {
    return new DirectoryModule_ProvideDirectoryNetworkDataSourceFactory(organisationRetrofitServiceProvider, networkMapperProvider);
  }

  public static DirectoryNetworkDataSource provideDirectoryNetworkDataSource(
      DirectoryRetrofitService organisationRetrofitService, DirectoryNetworkMapper networkMapper) {
    DirectoryNetworkDataSource dataSource = DirectoryModule.INSTANCE.provideDirectoryNetworkDataSource(organisationRetrofitService, networkMapper);
    // Throws instead of returning a null data source to the caller.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
