package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.gson.Gson;

import factory.Factory;

import network.RetrofitClient;

import provider.Provider;

/**
 * Produces a RetrofitClient from the Gson that gsonBuilderProvider supplies. Nothing is cached in
 * this class.
 */
public final class SupportModule_ProvideRetrofitBuilderGsonFactory implements Factory<RetrofitClient> {
  private final Provider<Gson> gsonBuilderProvider;

  public SupportModule_ProvideRetrofitBuilderGsonFactory(Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  public static SupportModule_ProvideRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new SupportModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider);
  }

  public static RetrofitClient provideRetrofitBuilderGson(Gson gsonBuilder) {
    RetrofitClient retrofit = SupportModule.INSTANCE.provideRetrofitBuilderGson(gsonBuilder);
    s0_2.s(retrofit);
    return retrofit;
  }

  @Override
  public RetrofitClient get() {
    // Each call asks the Gson provider again, so whether the Gson is shared depends on that
    // provider.
    return provideRetrofitBuilderGson(gsonBuilderProvider.get());
  }
}
