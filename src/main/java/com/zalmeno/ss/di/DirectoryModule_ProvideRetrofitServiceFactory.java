package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Wraps a DirectoryApi in the retrofit service. The api provider is held, not called, until get()
 * runs.
 */
public final class DirectoryModule_ProvideRetrofitServiceFactory implements InstanceFactory<DirectoryRetrofitService> {
  private final InstanceProvider<DirectoryApi> organisationApiProvider;

  public DirectoryModule_ProvideRetrofitServiceFactory(
      InstanceProvider<DirectoryApi> organisationApiProvider) {
    this.organisationApiProvider = organisationApiProvider;
  }

  /**
   * Fetches the api again on each call. This factory keeps no service instance.
   */
  @Override
  public DirectoryRetrofitService get() {
    return provideRetrofitService(organisationApiProvider.get());
  }

  public static DirectoryModule_ProvideRetrofitServiceFactory create(
      InstanceProvider<DirectoryApi> organisationApiProvider) {
    return new DirectoryModule_ProvideRetrofitServiceFactory(organisationApiProvider);
  }

  /**
   * Can be used without a provider when the api is already at hand.
   */
  public static DirectoryRetrofitService provideRetrofitService(DirectoryApi organisationApi) {
    DirectoryRetrofitService service = DirectoryModule.INSTANCE.provideRetrofitService(organisationApi);
    s0_2.s(service);
    return service;
  }
}
