package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;

import factory.InstanceFactory;

import http.RestClient;

import provider.InstanceProvider;

/**
 * Turns a RestClient into a DirectoryApi. The client provider is called only from get().
 */
public final class DirectoryModule_ProvideDirectoryAPIServiceFactory implements InstanceFactory<DirectoryApi> {
  private final InstanceProvider<RestClient> retrofitProvider;

  public DirectoryModule_ProvideDirectoryAPIServiceFactory(InstanceProvider<RestClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call fetches the client and calls the module again, so nothing is cached here.
   */
  @Override
  public DirectoryApi get() {
    return provideDirectoryAPIService(retrofitProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryAPIServiceFactory create(
      InstanceProvider<RestClient> retrofitProvider) {
    return new DirectoryModule_ProvideDirectoryAPIServiceFactory(retrofitProvider);
  }

  public static DirectoryApi provideDirectoryAPIService(RestClient retrofit) {
    DirectoryApi api = DirectoryModule.INSTANCE.provideDirectoryAPIService(retrofit);
    s0_2.s(api);
    return api;
  }
}
