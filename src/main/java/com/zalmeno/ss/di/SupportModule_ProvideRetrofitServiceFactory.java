/*
 * Builds a SupportRetrofitService from a SupportApi and a SupportNetworkMapper by delegating to
 * SupportModule.provideRetrofitService. get() draws both inputs from their providers on every call
 * and routes them through the static method. The provider path and the direct path therefore share
 * one null check that throws NullPointerException. Nothing is stored, so repeated calls repeat the
 * provider lookups and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi;
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideRetrofitServiceFactory implements Factory<SupportRetrofitService> {
  /**
   * Supplies the SupportApi that the service wraps; it is queried once per get().
   */
  private final Provider<SupportApi> apiProvider;

  private final Provider<SupportNetworkMapper> networkMapperProvider;

  public SupportModule_ProvideRetrofitServiceFactory(Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    this.apiProvider = apiProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  public static SupportModule_ProvideRetrofitServiceFactory create(Provider<SupportApi> apiProvider,
      Provider<SupportNetworkMapper> networkMapperProvider) {
    return new SupportModule_ProvideRetrofitServiceFactory(apiProvider, networkMapperProvider);
  }

  /**
   * Static path for callers that already hold both parts. The result passes checkNotNullFromProvides before it is
   * returned.
   */
  public static SupportRetrofitService provideRetrofitService(SupportApi api,
      SupportNetworkMapper networkMapper) {
    SupportRetrofitService service = SupportModule.INSTANCE.provideRetrofitService(api, networkMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public SupportRetrofitService get() {
    // The API provider is queried before the mapper provider, because Java evaluates arguments
    // left to right.
    return provideRetrofitService(apiProvider.get(), networkMapperProvider.get());
  }
}
