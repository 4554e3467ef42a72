package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;

import ei.b_2;

import ki.a_2;

/**
 * Wraps an OrganisationRetrofitService as an OrganisationNetworkDataSource via
 * OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideOrganisationNetworkDataSourceFactory implements b_2<OrganisationNetworkDataSource> {
  private final a_2<OrganisationRetrofitService> organisationRetrofitServiceProvider;

  /**
   * Keeps only the provider, so the retrofit service is not built when this factory is.
   */
  public OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(
      a_2<OrganisationRetrofitService> organisationRetrofitServiceProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
  }

  @Override
  public OrganisationNetworkDataSource get() {
    // Asks the provider on every call, so any reuse of the service depends on the provider, not on
    // this factory.
    return provideOrganisationNetworkDataSource(organisationRetrofitServiceProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationNetworkDataSourceFactory create(
      a_2<OrganisationRetrofitService> organisationRetrofitServiceProvider) {
    return new OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(organisationRetrofitServiceProvider);
  }

  public static OrganisationNetworkDataSource provideOrganisationNetworkDataSource(
      OrganisationRetrofitService organisationRetrofitService) {
    // The same reference passed to s0_2.s is returned.
    OrganisationNetworkDataSource source = OrganisationModule.INSTANCE.provideOrganisationNetworkDataSource(organisationRetrofitService);
    s0_2.s(source);
    return source;
  }
}
