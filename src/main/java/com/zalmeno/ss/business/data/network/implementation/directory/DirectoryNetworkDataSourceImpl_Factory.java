/*
 * Supplies DirectoryNetworkDataSourceImpl to Dagger from a Retrofit service and a network mapper,
 * which are held as providers. The constructor or create() only stores the two providers. get()
 * resolves both and hands them to newInstance(), which calls the data source constructor. Nothing
 * is cached here, so every get() returns a new data source.
 */
package com.zalmeno.ss.business.data.network.implementation.directory;

import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryNetworkDataSourceImpl_Factory implements Factory<DirectoryNetworkDataSourceImpl> {
  /**
   * Providers are not null-checked on storage; a null provider throws NullPointerException only
   * when get() dereferences it.
   */
  private final Provider<DirectoryRetrofitService> retrofitServiceProvider;

  private final Provider<DirectoryNetworkMapper> networkMapperProvider;

  public DirectoryNetworkDataSourceImpl_Factory(
      Provider<DirectoryRetrofitService> retrofitServiceProvider,
      Provider<DirectoryNetworkMapper> networkMapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public DirectoryNetworkDataSourceImpl get() {
    // Java evaluates arguments left to right, so the service provider is always queried before the
    // mapper provider.
    return newInstance(retrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static DirectoryNetworkDataSourceImpl_Factory create(
      Provider<DirectoryRetrofitService> retrofitServiceProvider,
      Provider<DirectoryNetworkMapper> networkMapperProvider) {
    return new DirectoryNetworkDataSourceImpl_Factory(retrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Builds the data source directly from already resolved dependencies, with no provider involved.
   */
  public static DirectoryNetworkDataSourceImpl newInstance(
      DirectoryRetrofitService retrofitService, DirectoryNetworkMapper networkMapper) {
    return new DirectoryNetworkDataSourceImpl(retrofitService, networkMapper);
  }
}
