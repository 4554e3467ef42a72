/*
 * Produces a Retrofit from a Gson and a CustomInterceptor through UserModule.INSTANCE, taking both
 * from their providers each time get() runs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideUserRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public UserModule_ProvideUserRetrofitBuilderGsonFactory(Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson provider is called before the interceptor provider, following Java's left-to-right
    // argument order, and a new Retrofit is requested from the module on every call.
    return provideUserRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }

  /**
   * The Retrofit type this factory yields is the input that both
   * UserModule_ProvideUserRetrofitServiceFactory and
   * UserModule_ProvideDeleteUserRetrofitServiceFactory take.
   */
  public static UserModule_ProvideUserRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    return new UserModule_ProvideUserRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideUserRetrofitBuilderGson(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    Retrofit retrofit = UserModule.INSTANCE.provideUserRetrofitBuilderGson(gsonBuilder, customInterceptor);
    // A null Retrofit from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
