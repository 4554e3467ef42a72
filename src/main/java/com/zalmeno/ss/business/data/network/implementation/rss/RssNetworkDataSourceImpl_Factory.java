/*
 * Supplies RssNetworkDataSourceImpl to Dagger, combining a Retrofit service with a network mapper.
 * Both arrive as providers and are kept unresolved until get(). get() then obtains one of each and
 * passes them to newInstance(), which invokes the data source constructor. No instance is cached,
 * so each get() produces a new data source.
 */
package com.zalmeno.ss.business.data.network.implementation.rss;

import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssNetworkDataSourceImpl_Factory implements Factory<RssNetworkDataSourceImpl> {
  private final Provider<RssRetrofitService> retrofitServiceProvider;

  private final Provider<RssNetworkMapper> networkMapperProvider;

  /**
   * Fields are assigned without checks; a null provider fails only in get().
   */
  public RssNetworkDataSourceImpl_Factory(
      Provider<RssRetrofitService> retrofitServiceProvider,
      Provider<RssNetworkMapper> networkMapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public RssNetworkDataSourceImpl get() {
    // The service is resolved before the mapper, following left-to-right argument evaluation.
    return newInstance(retrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static RssNetworkDataSourceImpl_Factory create(
      Provider<RssRetrofitService> retrofitServiceProvider,
      Provider<RssNetworkMapper> networkMapperProvider) {
    return new RssNetworkDataSourceImpl_Factory(retrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Constructs the data source from ready dependencies, skipping the providers.
   */
  public static RssNetworkDataSourceImpl newInstance(RssRetrofitService retrofitService,
      RssNetworkMapper networkMapper) {
    return new RssNetworkDataSourceImpl(retrofitService, networkMapper);
  }
}
