/*
 * Supplies an OrganisationDaoService assembled from an OrganisationDao, an OrganisationCacheMapper
 * and an OrganisationListCacheMapper. The constructor and create() only keep the three providers.
 * get() resolves each and passes them to provideOrganisationDaoService. That method has
 * OrganisationModule.INSTANCE build the service and checks that it is not null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationDaoServiceFactory implements Factory<OrganisationDaoService> {
  private final Provider<OrganisationDao> organisationDaoProvider;

  private final Provider<OrganisationCacheMapper> organisationCacheMapperProvider;

  private final Provider<OrganisationListCacheMapper> organisationListCacheMapperProvider;

  public OrganisationModule_ProvideOrganisationDaoServiceFactory(
      Provider<OrganisationDao> organisationDaoProvider,
      Provider<OrganisationCacheMapper> organisationCacheMapperProvider,
      Provider<OrganisationListCacheMapper> organisationListCacheMapperProvider) {
    this.organisationDaoProvider = organisationDaoProvider;
    this.organisationCacheMapperProvider = organisationCacheMapperProvider;
    this.organisationListCacheMapperProvider = organisationListCacheMapperProvider;
  }

  @Override
  public OrganisationDaoService get() {
    // Arguments are evaluated left to right, so the DAO is resolved before either mapper. An
    // exception from the DAO provider stops the mappers from being asked.
    return provideOrganisationDaoService(organisationDaoProvider.get(), organisationCacheMapperProvider.get(), organisationListCacheMapperProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationDaoServiceFactory create(
      Provider<OrganisationDao> organisationDaoProvider,
      Provider<OrganisationCacheMapper> organisationCacheMapperProvider,
      Provider<OrganisationListCacheMapper> organisationListCacheMapperProvider) {
    // create() and the constructor are interchangeable; neither resolves any dependency.
    return new OrganisationModule_ProvideOrganisationDaoServiceFactory(organisationDaoProvider, organisationCacheMapperProvider, organisationListCacheMapperProvider);
  }

  /**
   * Static entry point that accepts already-resolved dependencies and skips the providers
   * entirely.
   */
  public static OrganisationDaoService provideOrganisationDaoService(
      OrganisationDao organisationDao, OrganisationCacheMapper organisationCacheMapper,
      OrganisationListCacheMapper organisationListCacheMapper) {
    OrganisationDaoService service = OrganisationModule.INSTANCE.provideOrganisationDaoService(organisationDao, organisationCacheMapper, organisationListCacheMapper);
    // Throws NullPointerException for a null service, so get() never returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
