/*
 * Supplies SupportRetrofitServiceImpl to Dagger from two providers, one for SupportApi and one for
 * SupportNetworkMapper. get() reads the api provider first and the mapper provider second, then
 * hands both values to newInstance, which calls the constructor. create() only wraps the
 * providers, so nothing is built until get() runs.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.support;

import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi;
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SupportRetrofitServiceImpl_Factory implements Factory<SupportRetrofitServiceImpl> {
  private final Provider<SupportApi> apiProvider;

  private final Provider<SupportNetworkMapper> networkMapperProvider;

  public SupportRetrofitServiceImpl_Factory(Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    this.apiProvider = apiProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public SupportRetrofitServiceImpl get() {
    // A fresh service is made on every call, and any sharing of the api or mapper comes from the
    // providers themselves.
    return newInstance(apiProvider.get(), networkMapperProvider.get());
  }

  public static SupportRetrofitServiceImpl_Factory create(
      Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    return new SupportRetrofitServiceImpl_Factory(apiProvider, networkMapperProvider);
  }

  /**
   * This static path lets code that already holds both dependencies build the service directly.
   */
  public static SupportRetrofitServiceImpl newInstance(SupportApi api,
      SupportNetworkMapper networkMapper) {
    return new SupportRetrofitServiceImpl(api, networkMapper);
  }
}
