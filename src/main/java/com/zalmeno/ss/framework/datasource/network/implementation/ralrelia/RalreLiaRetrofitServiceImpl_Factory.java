package com.zalmeno.ss.framework.datasource.network.implementation.ralrelia;

import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi;

import injectsupport.FileDataChunkLoader;

import providers.DigitalTestCacheHolder;

/**
 * Builds a RalreLiaRetrofitServiceImpl. The api holder is stored and read only inside get().
 */
@SuppressWarnings("unchecked")
public final class RalreLiaRetrofitServiceImpl_Factory implements FileDataChunkLoader<RalreLiaRetrofitServiceImpl> {
  private final DigitalTestCacheHolder<RalreLiaApi> ralreLiaApiProvider;

  public RalreLiaRetrofitServiceImpl_Factory(
      DigitalTestCacheHolder<RalreLiaApi> ralreLiaApiProvider) {
    this.ralreLiaApiProvider = ralreLiaApiProvider;
  }

  @Override
  public RalreLiaRetrofitServiceImpl get() {
    // Each call makes a new service, so any sharing of the api comes from the holder and not from
    // this factory.
    return newInstance(ralreLiaApiProvider.get());
  }

  public static RalreLiaRetrofitServiceImpl_Factory create(
      DigitalTestCacheHolder<RalreLiaApi> ralreLiaApiProvider) {
    return new RalreLiaRetrofitServiceImpl_Factory(ralreLiaApiProvider);
  }

  public static RalreLiaRetrofitServiceImpl newInstance(
      RalreLiaApi ralreLiaApi) {
    return new RalreLiaRetrofitServiceImpl(ralreLiaApi);
  }
}
