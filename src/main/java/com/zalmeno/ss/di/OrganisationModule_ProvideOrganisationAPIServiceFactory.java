package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;

import ei.b_2;

import ki.a_2;

import sk.u_2;

/**
 * Builds an OrganisationApi from the u_2 value delivered by retrofitProvider, via
 * OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideOrganisationAPIServiceFactory implements b_2<OrganisationApi> {
  private final a_2<u_2> retrofitProvider;

  public OrganisationModule_ProvideOrganisationAPIServiceFactory(a_2<u_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganisationApi get() {
    return provideOrganisationAPIService(retrofitProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationAPIServiceFactory create(
      a_2<u_2> retrofitProvider) {
    return new OrganisationModule_ProvideOrganisationAPIServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point taking the u_2 value directly, for callers that resolve it themselves.
   */
  public static OrganisationApi provideOrganisationAPIService(u_2 retrofit) {
    OrganisationApi api = OrganisationModule.INSTANCE.provideOrganisationAPIService(retrofit);
    s0_2.s(api);
    return api;
  }
}
