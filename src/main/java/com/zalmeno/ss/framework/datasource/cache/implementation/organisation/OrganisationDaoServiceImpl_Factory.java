/*
 * Builds OrganisationDaoServiceImpl from three dependencies: an OrganisationDao, an
 * OrganisationCacheMapper and an OrganisationListCacheMapper. The constructor stores three
 * providers, and create() is a static shortcut for it. get() resolves them in the order dao,
 * mapper, list mapper and forwards the values to newInstance.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.organisation;

import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationDaoServiceImpl_Factory implements Factory<OrganisationDaoServiceImpl> {
  private final Provider<OrganisationDao> daoProvider;

  private final Provider<OrganisationCacheMapper> mapperProvider;

  /**
   * This third provider is what sets this factory apart from the two-dependency factories beside
   * it, and its value is always passed last.
   */
  private final Provider<OrganisationListCacheMapper> listMapperProvider;

  public OrganisationDaoServiceImpl_Factory(Provider<OrganisationDao> daoProvider,
      Provider<OrganisationCacheMapper> mapperProvider,
      Provider<OrganisationListCacheMapper> listMapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public OrganisationDaoServiceImpl get() {
    // Each call resolves all three providers again and builds a separate service, so two get()
    // calls return two distinct objects.
    return newInstance(daoProvider.get(), mapperProvider.get(), listMapperProvider.get());
  }

  public static OrganisationDaoServiceImpl_Factory create(
      Provider<OrganisationDao> daoProvider,
      Provider<OrganisationCacheMapper> mapperProvider,
      Provider<OrganisationListCacheMapper> listMapperProvider) {
    return new OrganisationDaoServiceImpl_Factory(daoProvider, mapperProvider, listMapperProvider);
  }

  public static OrganisationDaoServiceImpl newInstance(OrganisationDao dao,
      OrganisationCacheMapper mapper, OrganisationListCacheMapper listMapper) {
    return new OrganisationDaoServiceImpl(dao, mapper, listMapper);
  }
}
