/*
 * Feeds a Gson into SupportModule.provideRetrofitBuilderGson and returns the resulting Retrofit,
 * failing with NullPointerException if the module gives null. get() resolves the Gson provider on
 * each call, while the static method lets callers pass their own Gson.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Produces a Retrofit from the Gson that gsonBuilderProvider supplies. Nothing is cached in
 * this class.
 */
public final class SupportModule_ProvideRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonBuilderProvider;

  public SupportModule_ProvideRetrofitBuilderGsonFactory(Provider<Gson> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  public static SupportModule_ProvideRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider) {
    return new SupportModule_ProvideRetrofitBuilderGsonFactory(gsonBuilderProvider);
  }

  public static Retrofit provideRetrofitBuilderGson(Gson gsonBuilder) {
    Retrofit retrofit = SupportModule.INSTANCE.provideRetrofitBuilderGson(gsonBuilder);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Each call goes through gsonBuilderProvider and then through the module, so every request for
    // a Retrofit repeats both steps.
    return provideRetrofitBuilderGson(gsonBuilderProvider.get());
  }
}
