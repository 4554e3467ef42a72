/*
 * Wires a RalreLiaDao and a RalreLiaCacheMapper into a RalreLiaDaoServiceImpl. create() builds the
 * factory from two providers, and get() resolves the dao provider and then the mapper provider.
 * newInstance passes the two values straight to the service constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.ralrelia;

import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new RalreLiaDaoServiceImpl on each get(). This class holds only the two holders
 * and never a built service.
 */
public final class RalreLiaDaoServiceImpl_Factory implements Factory<RalreLiaDaoServiceImpl> {
  private final Provider<RalreLiaDao> daoProvider;

  private final Provider<RalreLiaCacheMapper> mapperProvider;

  /**
   * No argument is checked here, so a null provider shows up only later, as a NullPointerException
   * inside get().
   */
  public RalreLiaDaoServiceImpl_Factory(Provider<RalreLiaDao> daoProvider,
      Provider<RalreLiaCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RalreLiaDaoServiceImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static RalreLiaDaoServiceImpl_Factory create(
      Provider<RalreLiaDao> daoProvider,
      Provider<RalreLiaCacheMapper> mapperProvider) {
    return new RalreLiaDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Static, so it needs no factory instance and takes ready objects instead of providers.
   */
  public static RalreLiaDaoServiceImpl newInstance(RalreLiaDao ralreLiaDao,
      RalreLiaCacheMapper ralreLiaCacheMapper) {
    return new RalreLiaDaoServiceImpl(ralreLiaDao, ralreLiaCacheMapper);
  }
}
