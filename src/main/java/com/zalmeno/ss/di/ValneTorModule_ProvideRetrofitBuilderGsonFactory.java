package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import factory.InstanceFactory;

import http.RestClient;

import provider.InstanceProvider;

/**
 * Builds the RestClient from a Gson and a CustomInterceptor. Both are fetched from their providers
 * only when get() runs.
 */
public final class ValneTorModule_ProvideRetrofitBuilderGsonFactory implements InstanceFactory<RestClient> {
  private final InstanceProvider<Gson> gsonBuilderProvider;

  private final InstanceProvider<CustomInterceptor> customInterceptorProvider;

  public ValneTorModule_ProvideRetrofitBuilderGsonFactory(
      InstanceProvider<Gson> gsonBuilderProvider,
      InstanceProvider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  /**
   * Gson is resolved before the interceptor. Both are fetched again on every call, so each get()
   * goes back to the module.
   */
  @Override
  public RestClient get() {
    return provideRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }

  public static ValneTorModule_ProvideRetrofitBuilderGsonFactory create(
      InstanceProvider<Gson> gsonBuilderProvider, InstanceProvider<CustomInterceptor> customInterceptorProvider) {
    return new ValneTorModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  /**
   * Direct entry for callers that already hold both dependencies.
   */
  public static RestClient provideRetrofitBuilderGson(Gson gsonBuilder, CustomInterceptor customInterceptor) {
    RestClient client = ValneTorModule.INSTANCE.provideRetrofitBuilderGson(gsonBuilder, customInterceptor);
    s0_2.s(client);
    return client;
  }
}
