/*
 * Produces the ValneTorRetrofitService from a ValneTorApiOld. On each get() it passes the api to
 * ValneTorModule.INSTANCE and null-checks the result. The service is the input that the ValneTor
 * network data source factory asks for alongside the mapper.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps ValneTorApiOld in the retrofit service. The api provider is held, not called, until
 * get() runs.
 */
public final class ValneTorModule_ProvideRetrofitServiceFactory implements Factory<ValneTorRetrofitService> {
  private final Provider<ValneTorApiOld> apiProvider;

  public ValneTorModule_ProvideRetrofitServiceFactory(
      Provider<ValneTorApiOld> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ValneTorRetrofitService get() {
    return provideRetrofitService(apiProvider.get());
  }

  public static ValneTorModule_ProvideRetrofitServiceFactory create(
      Provider<ValneTorApiOld> apiProvider) {
    return new ValneTorModule_ProvideRetrofitServiceFactory(apiProvider);
  }

  /**
   * Static form for callers that already hold the api. It throws if the module returns null.
   */
  public static ValneTorRetrofitService provideRetrofitService(ValneTorApiOld api) {
    ValneTorRetrofitService service = ValneTorModule.INSTANCE.provideRetrofitService(api);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
