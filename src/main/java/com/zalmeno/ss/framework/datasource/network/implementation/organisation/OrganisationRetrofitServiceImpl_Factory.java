/*
 * Supplies OrganisationRetrofitServiceImpl objects to Dagger from three providers: one for
 * OrganisationApi and two for the single-item and list network mappers. get() reads each provider
 * in api, mapper, list-mapper order and passes the values to newInstance, which calls the service
 * constructor. create() only stores the providers, so no dependency is resolved until get() runs.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.organisation;

import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrganisationRetrofitServiceImpl_Factory implements Factory<OrganisationRetrofitServiceImpl> {
  /**
   * The factory keeps providers, not values, so each dependency is looked up lazily at get() time.
   */
  private final Provider<OrganisationApi> apiProvider;

  private final Provider<OrganisationNetworkMapper> mapperProvider;

  private final Provider<OrganisationListNetworkMapper> listMapperProvider;

  public OrganisationRetrofitServiceImpl_Factory(Provider<OrganisationApi> apiProvider,
      Provider<OrganisationNetworkMapper> mapperProvider,
      Provider<OrganisationListNetworkMapper> listMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public OrganisationRetrofitServiceImpl get() {
    // Nothing is cached here: each call reads all three providers again and builds a new service.
    return newInstance(apiProvider.get(), mapperProvider.get(), listMapperProvider.get());
  }

  public static OrganisationRetrofitServiceImpl_Factory create(
      Provider<OrganisationApi> apiProvider,
      Provider<OrganisationNetworkMapper> mapperProvider,
      Provider<OrganisationListNetworkMapper> listMapperProvider) {
    return new OrganisationRetrofitServiceImpl_Factory(apiProvider, mapperProvider, listMapperProvider);
  }

  /**
   * This is the entry point for callers that already hold all three dependencies and skip the
   * providers.
   */
  public static OrganisationRetrofitServiceImpl newInstance(OrganisationApi api,
      OrganisationNetworkMapper mapper, OrganisationListNetworkMapper listMapper) {
    return new OrganisationRetrofitServiceImpl(api, mapper, listMapper);
  }
}
