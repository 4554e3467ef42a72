/*
 * Turns a Retrofit into a UserApi through UserModule.INSTANCE, reading the Retrofit from its
 * provider on each get().
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserRetrofitServiceFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // The UserApi made here is the first input that UserModule_ProvideUserApiServiceFactory
    // expects.
    return provideUserRetrofitService(retrofitProvider.get());
  }

  public static UserModule_ProvideUserRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserRetrofitServiceFactory(retrofitProvider);
  }

  public static UserApi provideUserRetrofitService(Retrofit retrofit) {
    UserApi api = UserModule.INSTANCE.provideUserRetrofitService(retrofit);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
