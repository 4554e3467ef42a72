package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a RalreLiaApi into a RalreLiaRetrofitService through RalreLiaModule. The API is
 * fetched from its provider each time get() runs, so no service is held between calls.
 */
public final class RalreLiaModule_ProvideRetrofitServiceFactory implements Factory<RalreLiaRetrofitService> {
  private final Provider<RalreLiaApi> ralreLiaApiProvider;

  public RalreLiaModule_ProvideRetrofitServiceFactory(
      Provider<RalreLiaApi> ralreLiaApiProvider) {
    this.ralreLiaApiProvider = ralreLiaApiProvider;
  }

  @Override
  public RalreLiaRetrofitService get() {
    return provideRetrofitService(ralreLiaApiProvider.get());
  }

  public static RalreLiaModule_ProvideRetrofitServiceFactory create(
      Provider<RalreLiaApi> ralreLiaApiProvider) {
    return new RalreLiaModule_ProvideRetrofitServiceFactory(ralreLiaApiProvider);
  }

  /**
   * Static form for callers that already have a RalreLiaApi.
   */
  public static RalreLiaRetrofitService provideRetrofitService(RalreLiaApi ralreLiaApi) {
    RalreLiaRetrofitService service = RalreLiaModule.INSTANCE.provideRetrofitService(ralreLiaApi);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
