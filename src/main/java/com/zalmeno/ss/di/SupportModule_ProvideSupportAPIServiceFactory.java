package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi;

import factory.Factory;

import network.RetrofitClient;

import provider.Provider;

/**
 * Creates SupportApi from a RetrofitClient. The client is taken from retrofitProvider on each
 * get().
 */
public final class SupportModule_ProvideSupportAPIServiceFactory implements Factory<SupportApi> {
  private final Provider<RetrofitClient> retrofitProvider;

  public SupportModule_ProvideSupportAPIServiceFactory(Provider<RetrofitClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SupportModule_ProvideSupportAPIServiceFactory create(
      Provider<RetrofitClient> retrofitProvider) {
    return new SupportModule_ProvideSupportAPIServiceFactory(retrofitProvider);
  }

  /**
   * Lets a caller that has its own RetrofitClient obtain the API without a provider.
   */
  public static SupportApi provideSupportAPIService(RetrofitClient retrofit) {
    SupportApi api = SupportModule.INSTANCE.provideSupportAPIService(retrofit);
    s0_2.s(api);
    return api;
  }

  @Override
  public SupportApi get() {
    return provideSupportAPIService(retrofitProvider.get());
  }
}
