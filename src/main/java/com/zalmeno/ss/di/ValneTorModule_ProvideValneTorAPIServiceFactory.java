/*
 * get() resolves the Retrofit from its Provider at call time, and the static method asks
 * ValneTorModule to build ValneTorApiOld from it, throwing if the module returns null. No api is
 * created when the factory itself is constructed.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ValneTorApiOld from ValneTorModule, built on the Retrofit the provider returns.
 */
public final class ValneTorModule_ProvideValneTorAPIServiceFactory implements Factory<ValneTorApiOld> {
  private final Provider<Retrofit> retrofitProvider;

  public ValneTorModule_ProvideValneTorAPIServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValneTorApiOld get() {
    return provideValneTorAPIService(retrofitProvider.get());
  }

  public static ValneTorModule_ProvideValneTorAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ValneTorModule_ProvideValneTorAPIServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand, with the same null check as through get().
   */
  public static ValneTorApiOld provideValneTorAPIService(Retrofit retrofit) {
    ValneTorApiOld api = ValneTorModule.INSTANCE.provideValneTorAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
