/*
 * Builds the Retrofit binding from a Gson and a CustomInterceptor. get resolves both providers and
 * passes them to AppModule's provideInterceptorRetrofitBuilderGson, which returns the Retrofit
 * object, then rejects null. Each factory keeps its two providers, so create makes a new instance
 * rather than sharing one.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideInterceptorRetrofitBuilderGsonFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  /**
   * Stores the providers without calling them, so neither dependency is built until get runs.
   */
  public AppModule_ProvideInterceptorRetrofitBuilderGsonFactory(
      Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  public static AppModule_ProvideInterceptorRetrofitBuilderGsonFactory create(
      Provider<Gson> gsonBuilderProvider,
      Provider<CustomInterceptor> customInterceptorProvider) {
    return new AppModule_ProvideInterceptorRetrofitBuilderGsonFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideInterceptorRetrofitBuilderGson(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    Retrofit result = AppModule.INSTANCE.provideInterceptorRetrofitBuilderGson(gsonBuilder, customInterceptor);
    Preconditions.checkNotNullFromProvides(result);
    return result;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched on every call and the module is asked again each time; this
    // factory caches no Retrofit.
    return provideInterceptorRetrofitBuilderGson(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }
}
