/*
 * Supplies SupportNetworkDataSourceImpl to Dagger from a single Retrofit service provider. The
 * provider is stored by the constructor or create(). On each get() it is resolved and passed to
 * newInstance(), which builds the data source. No instance is held between calls.
 */
package com.zalmeno.ss.business.data.network.implementation.support;

import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportNetworkDataSourceImpl_Factory implements Factory<SupportNetworkDataSourceImpl> {
  private final Provider<SupportRetrofitService> retrofitServiceProvider;

  /**
   * A null provider is accepted here and only fails once get() dereferences it.
   */
  public SupportNetworkDataSourceImpl_Factory(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public SupportNetworkDataSourceImpl get() {
    // Queries the provider on every call, so each result is a separate object.
    return newInstance(retrofitServiceProvider.get());
  }

  public static SupportNetworkDataSourceImpl_Factory create(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    return new SupportNetworkDataSourceImpl_Factory(retrofitServiceProvider);
  }

  /**
   * Takes an already resolved service, for callers that do not use providers.
   */
  public static SupportNetworkDataSourceImpl newInstance(
      SupportRetrofitService retrofitService) {
    return new SupportNetworkDataSourceImpl(retrofitService);
  }
}
