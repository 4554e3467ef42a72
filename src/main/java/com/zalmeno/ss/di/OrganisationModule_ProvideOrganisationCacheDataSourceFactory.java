package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;

import ei.b_2;

import ki.a_2;

/**
 * Wraps an OrganisationDaoService into an OrganisationCacheDataSource via
 * OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideOrganisationCacheDataSourceFactory implements b_2<OrganisationCacheDataSource> {
  private final a_2<OrganisationDaoService> organisationDaoServiceProvider;

  public OrganisationModule_ProvideOrganisationCacheDataSourceFactory(
      a_2<OrganisationDaoService> organisationDaoServiceProvider) {
    this.organisationDaoServiceProvider = organisationDaoServiceProvider;
  }

  @Override
  public OrganisationCacheDataSource get() {
    // The dao-service provider is resolved only here, so building this factory never triggers
    // construction of an OrganisationDaoService.
    return provideOrganisationCacheDataSource(organisationDaoServiceProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationCacheDataSourceFactory create(
      a_2<OrganisationDaoService> organisationDaoServiceProvider) {
    return new OrganisationModule_ProvideOrganisationCacheDataSourceFactory(organisationDaoServiceProvider);
  }

  public static OrganisationCacheDataSource provideOrganisationCacheDataSource(
      OrganisationDaoService organisationDaoService) {
    // Returns exactly what the module produced, after passing it through s0_2.s.
    OrganisationCacheDataSource source = OrganisationModule.INSTANCE.provideOrganisationCacheDataSource(organisationDaoService);
    s0_2.s(source);
    return source;
  }
}
