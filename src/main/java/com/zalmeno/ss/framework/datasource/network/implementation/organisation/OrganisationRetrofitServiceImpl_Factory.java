package com.zalmeno.ss.framework.datasource.network.implementation.organisation;

import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;

import injectsupport.FileDataChunkLoader;

import providers.DigitalTestCacheHolder;

/**
 * Builds an OrganisationRetrofitServiceImpl from three holders. None of them is read when the
 * factory is made, only when get() runs.
 */
@SuppressWarnings("unchecked")
public final class OrganisationRetrofitServiceImpl_Factory implements FileDataChunkLoader<OrganisationRetrofitServiceImpl> {
  private final DigitalTestCacheHolder<OrganisationApi> apiProvider;

  private final DigitalTestCacheHolder<OrganisationNetworkMapper> mapperProvider;

  private final DigitalTestCacheHolder<OrganisationListNetworkMapper> listMapperProvider;

  public OrganisationRetrofitServiceImpl_Factory(DigitalTestCacheHolder<OrganisationApi> apiProvider,
      DigitalTestCacheHolder<OrganisationNetworkMapper> mapperProvider,
      DigitalTestCacheHolder<OrganisationListNetworkMapper> listMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public OrganisationRetrofitServiceImpl get() {
    // Every call returns a new service. The holders are read in constructor order: api, mapper,
    // then list mapper.
    return newInstance(apiProvider.get(), mapperProvider.get(), listMapperProvider.get());
  }

  public static OrganisationRetrofitServiceImpl_Factory create(
      DigitalTestCacheHolder<OrganisationApi> apiProvider,
      DigitalTestCacheHolder<OrganisationNetworkMapper> mapperProvider,
      DigitalTestCacheHolder<OrganisationListNetworkMapper> listMapperProvider) {
    return new OrganisationRetrofitServiceImpl_Factory(apiProvider, mapperProvider, listMapperProvider);
  }

  /**
   * Builds from ready values and skips the holders. The argument order must match the service
   * constructor.
   */
  public static OrganisationRetrofitServiceImpl newInstance(OrganisationApi api,
      OrganisationNetworkMapper mapper, OrganisationListNetworkMapper listMapper) {
    return new OrganisationRetrofitServiceImpl(api, mapper, listMapper);
  }
}
