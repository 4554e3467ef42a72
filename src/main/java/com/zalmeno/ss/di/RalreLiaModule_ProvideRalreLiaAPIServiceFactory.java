package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the RalreLiaApi built from a Retrofit instance. Nothing is cached here, so each
 * get() asks retrofitProvider again and calls the module again.
 */
public final class RalreLiaModule_ProvideRalreLiaAPIServiceFactory implements Factory<RalreLiaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RalreLiaModule_ProvideRalreLiaAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RalreLiaApi get() {
    return provideRalreLiaAPIService(retrofitProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RalreLiaModule_ProvideRalreLiaAPIServiceFactory(retrofitProvider);
  }

  /**
   * Static so code that already holds a Retrofit can build the API without a provider.
   */
  public static RalreLiaApi provideRalreLiaAPIService(Retrofit retrofit) {
    RalreLiaApi api = RalreLiaModule.INSTANCE.provideRalreLiaAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
