/*
 * Supplies the Retrofit that OrganisationModule builds from a Gson and a CustomInterceptor. get()
 * resolves both Providers and passes them to the static provideOrganisationRetrofitBuilder, which
 * rejects a null module result before returning it.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrganisationModule_ProvideOrganisationRetrofitBuilderFactory implements Factory<Retrofit> {
  /**
   * Supplies the Gson passed as the first argument to the module method.
   */
  private final Provider<Gson> gsonBuilderProvider;

  private final Provider<CustomInterceptor> customInterceptorProvider;

  public OrganisationModule_ProvideOrganisationRetrofitBuilderFactory(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.customInterceptorProvider = customInterceptorProvider;
  }

  public static OrganisationModule_ProvideOrganisationRetrofitBuilderFactory create(
      Provider<Gson> gsonBuilderProvider, Provider<CustomInterceptor> customInterceptorProvider) {
    return new OrganisationModule_ProvideOrganisationRetrofitBuilderFactory(gsonBuilderProvider, customInterceptorProvider);
  }

  public static Retrofit provideOrganisationRetrofitBuilder(Gson gsonBuilder,
      CustomInterceptor customInterceptor) {
    Retrofit retrofit = OrganisationModule.INSTANCE.provideOrganisationRetrofitBuilder(gsonBuilder, customInterceptor);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // The Gson Provider is called before the interceptor Provider because Java evaluates arguments
    // left to right.
    return provideOrganisationRetrofitBuilder(gsonBuilderProvider.get(), customInterceptorProvider.get());
  }
}
