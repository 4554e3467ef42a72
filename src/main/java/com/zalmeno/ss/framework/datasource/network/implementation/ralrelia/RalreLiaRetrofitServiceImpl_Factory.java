/*
 * Gives Dagger a way to build RalreLiaRetrofitServiceImpl from a single RalreLiaApi provider.
 * create() wraps the provider in a factory, and get() hands the provider's value to newInstance,
 * which calls the service constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.ralrelia;

import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RalreLiaRetrofitServiceImpl. The api holder is stored and read only inside get().
 */
@SuppressWarnings("unchecked")
public final class RalreLiaRetrofitServiceImpl_Factory implements Factory<RalreLiaRetrofitServiceImpl> {
  private final Provider<RalreLiaApi> ralreLiaApiProvider;

  public RalreLiaRetrofitServiceImpl_Factory(
      Provider<RalreLiaApi> ralreLiaApiProvider) {
    this.ralreLiaApiProvider = ralreLiaApiProvider;
  }

  @Override
  public RalreLiaRetrofitServiceImpl get() {
    // Each call returns a new service object, and the provider decides whether the api object is
    // shared between services.
    return newInstance(ralreLiaApiProvider.get());
  }

  public static RalreLiaRetrofitServiceImpl_Factory create(
      Provider<RalreLiaApi> ralreLiaApiProvider) {
    return new RalreLiaRetrofitServiceImpl_Factory(ralreLiaApiProvider);
  }

  public static RalreLiaRetrofitServiceImpl newInstance(
      RalreLiaApi ralreLiaApi) {
    return new RalreLiaRetrofitServiceImpl(ralreLiaApi);
  }
}
