/*
 * Provides the Retrofit type that both API-service factories take as input. get() resolves the
 * Gson first and then the interceptor, passes both to ValneTorModule.INSTANCE, and null-checks the
 * client before returning it.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Builds the Retrofit from a Gson and a CustomInterceptor. Both are fetched from their providers
 * only when get() runs.
 */
public final class ValneTorModule_ProvideRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  /**
   * Supplies the Gson that is passed as the module's first argument, a value of the type the Gson
   * factory produces.
   */
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public ValneTorModule_ProvideRetrofitBuilderGsonFactory(
      Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Because evaluation runs left to right, a failure in the Gson provider stops get() before the
    // interceptor is even requested.
    return provideRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }

  public static ValneTorModule_ProvideRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    return new ValneTorModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideRetrofitBuilderGson(Gson gsonBuilder, CustomInterceptor customInterceptor) {
    Retrofit client = ValneTorModule.INSTANCE.provideRetrofitBuilderGson(gsonBuilder, customInterceptor);
    // A null client would otherwise flow into every api factory that takes a Retrofit, so the
    // check throws instead.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
