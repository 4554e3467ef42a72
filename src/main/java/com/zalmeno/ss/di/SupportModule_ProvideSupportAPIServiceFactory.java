package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Creates SupportApi from a Retrofit. The client is taken from retrofitProvider on each
 * get().
 */
public final class SupportModule_ProvideSupportAPIServiceFactory implements Factory<SupportApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SupportModule_ProvideSupportAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SupportModule_ProvideSupportAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SupportModule_ProvideSupportAPIServiceFactory(retrofitProvider);
  }

  /**
   * Lets a caller that has its own Retrofit obtain the API without a provider.
   */
  public static SupportApi provideSupportAPIService(Retrofit retrofit) {
    SupportApi api = SupportModule.INSTANCE.provideSupportAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public SupportApi get() {
    return provideSupportAPIService(retrofitProvider.get());
  }
}
