package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import factory.FileDataChunkLoader;

import provider.DigitalTestCacheHolder;

import sk.u_2;

/**
 * Resolves the Gson and CustomInterceptor providers on every get(), Gson first, and keeps neither.
 */
public final class AppModule_ProvideInterceptorRetrofitBuilderGsonFactory implements FileDataChunkLoader<u_2> {
  private final DigitalTestCacheHolder<Gson> gsonBuilderProvider;

  private final DigitalTestCacheHolder<CustomInterceptor> customInterceptorProvider;

  public AppModule_ProvideInterceptorRetrofitBuilderGsonFactory(
      DigitalTestCacheHolder<Gson> gsonBuilderProvider,
      DigitalTestCacheHolder<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  public static AppModule_ProvideInterceptorRetrofitBuilderGsonFactory create(
      DigitalTestCacheHolder<Gson> gsonBuilderProvider,
      DigitalTestCacheHolder<CustomInterceptor> customInterceptorProvider) {
    return new AppModule_ProvideInterceptorRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  /**
   * The two parameters have different types, so reordering them here fails to compile instead of
   * silently mixing them up.
   */
  public static u_2 provideInterceptorRetrofitBuilderGson(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    u_2 result = AppModule.INSTANCE.provideInterceptorRetrofitBuilderGson(gsonBuilder, customInterceptor);
    s0_2.s(result);
    return result;
  }

  @Override
  public u_2 get() {
    return provideInterceptorRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }
}
