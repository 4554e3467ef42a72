/*
 * Supplies the DirectoryApi binding by passing a Retrofit from the held provider to the
 * DirectoryModule singleton. A null result is rejected before it can reach any consumer.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Turns a Retrofit into a DirectoryApi. The client provider is called only from get().
 */
public final class DirectoryModule_ProvideDirectoryAPIServiceFactory implements Factory<DirectoryApi> {
  /**
   * Resolved once per get() call, so whether one Retrofit is reused across calls depends on how
   * this provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DirectoryModule_ProvideDirectoryAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectoryApi get() {
    return provideDirectoryAPIService(retrofitProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DirectoryModule_ProvideDirectoryAPIServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. It needs no factory instance and throws
   * if the module method returns null.
   */
  public static DirectoryApi provideDirectoryAPIService(Retrofit retrofit) {
    DirectoryApi api = DirectoryModule.INSTANCE.provideDirectoryAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
