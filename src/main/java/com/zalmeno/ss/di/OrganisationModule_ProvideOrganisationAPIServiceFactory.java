package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds an OrganisationApi from the Retrofit value delivered by retrofitProvider, via
 * OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideOrganisationAPIServiceFactory implements Factory<OrganisationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OrganisationModule_ProvideOrganisationAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganisationApi get() {
    return provideOrganisationAPIService(retrofitProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OrganisationModule_ProvideOrganisationAPIServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point taking the Retrofit value directly, for callers that resolve it themselves.
   */
  public static OrganisationApi provideOrganisationAPIService(Retrofit retrofit) {
    OrganisationApi api = OrganisationModule.INSTANCE.provideOrganisationAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
