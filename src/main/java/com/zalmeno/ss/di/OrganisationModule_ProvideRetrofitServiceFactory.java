/*
 * Supplies an OrganisationRetrofitService by giving OrganisationModule an OrganisationApi, a
 * single-item network mapper and a list network mapper. The constructor or create() stores the
 * three Providers, and only get() resolves them. get() hands their values to the static
 * provideRetrofitService, which delegates to the module singleton and rejects a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideRetrofitServiceFactory implements Factory<OrganisationRetrofitService> {
  private final Provider<OrganisationApi> organisationApiProvider;

  /**
   * Yields an OrganisationNetworkMapper, the type that
   * OrganisationModule_ProvideOrganisationNetworkMapperFactory builds from fourteen collaborators.
   */
  private final Provider<OrganisationNetworkMapper> networkMapperProvider;

  /**
   * Yields the list mapper, passed third to the module method.
   */
  private final Provider<OrganisationListNetworkMapper> listNetworkMapperProvider;

  public OrganisationModule_ProvideRetrofitServiceFactory(
      Provider<OrganisationApi> organisationApiProvider,
      Provider<OrganisationNetworkMapper> networkMapperProvider,
      Provider<OrganisationListNetworkMapper> listNetworkMapperProvider) {
    this.organisationApiProvider = organisationApiProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.listNetworkMapperProvider = listNetworkMapperProvider;
  }

  public static OrganisationModule_ProvideRetrofitServiceFactory create(
      Provider<OrganisationApi> organisationApiProvider,
      Provider<OrganisationNetworkMapper> networkMapperProvider,
      Provider<OrganisationListNetworkMapper> listNetworkMapperProvider) {
    return new OrganisationModule_ProvideRetrofitServiceFactory(organisationApiProvider, networkMapperProvider, listNetworkMapperProvider);
  }

  public static OrganisationRetrofitService provideRetrofitService(OrganisationApi organisationApi,
      OrganisationNetworkMapper networkMapper,
      OrganisationListNetworkMapper listNetworkMapper) {
    OrganisationRetrofitService service = OrganisationModule.INSTANCE.provideRetrofitService(organisationApi, networkMapper, listNetworkMapper);
    // A null service from the module makes this throw NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public OrganisationRetrofitService get() {
    // Each call resolves all three Providers again in argument order and calls the module once
    // more, and no service is kept between calls.
    return provideRetrofitService(organisationApiProvider.get(), networkMapperProvider.get(), listNetworkMapperProvider.get());
  }
}
