/*
 * Supplies the OrganisationCacheDataSource by wrapping an OrganisationDaoService. get() resolves
 * the service from its provider, and provideOrganisationCacheDataSource asks
 * OrganisationModule.INSTANCE to build the data source, then refuses null. The DAO service comes
 * from whatever provider was passed to create() or the constructor.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationCacheDataSourceFactory implements Factory<OrganisationCacheDataSource> {
  private final Provider<OrganisationDaoService> organisationDaoServiceProvider;

  public OrganisationModule_ProvideOrganisationCacheDataSourceFactory(
      Provider<OrganisationDaoService> organisationDaoServiceProvider) {
    this.organisationDaoServiceProvider = organisationDaoServiceProvider;
  }

  @Override
  public OrganisationCacheDataSource get() {
    // Nothing is cached here: every get() asks the provider for a service and calls the module
    // again.
    return provideOrganisationCacheDataSource(organisationDaoServiceProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationCacheDataSourceFactory create(
      Provider<OrganisationDaoService> organisationDaoServiceProvider) {
    return new OrganisationModule_ProvideOrganisationCacheDataSourceFactory(organisationDaoServiceProvider);
  }

  public static OrganisationCacheDataSource provideOrganisationCacheDataSource(
      OrganisationDaoService organisationDaoService) {
    // Returns exactly what the module produced, after passing it through checkNotNullFromProvides.
    OrganisationCacheDataSource source = OrganisationModule.INSTANCE.provideOrganisationCacheDataSource(organisationDaoService);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
