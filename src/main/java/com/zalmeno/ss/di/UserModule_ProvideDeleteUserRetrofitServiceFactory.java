/*
 * Turns a Retrofit instance into a DeleteUserApi through UserModule.INSTANCE, reading the Retrofit
 * from its provider each time get() runs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideDeleteUserRetrofitServiceFactory implements Factory<DeleteUserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideDeleteUserRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteUserApi get() {
    return provideDeleteUserRetrofitService(retrofitProvider.get());
  }

  public static UserModule_ProvideDeleteUserRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideDeleteUserRetrofitServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit; get() also goes through it, so
   * both paths share the same null check.
   */
  public static DeleteUserApi provideDeleteUserRetrofitService(Retrofit retrofit) {
    DeleteUserApi api = UserModule.INSTANCE.provideDeleteUserRetrofitService(retrofit);
    // Fails with NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
