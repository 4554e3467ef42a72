/*
 * Builds UserDaoServiceImpl from a UserDao and a LoginResponseCacheMapper. get() resolves the two
 * stored providers, dao first, and newInstance hands the values to the service constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.user;

import com.zalmeno.ss.framework.datasource.cache.database.UserDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDaoServiceImpl_Factory implements Factory<UserDaoServiceImpl> {
  private final Provider<UserDao> daoProvider;

  /**
   * Holds the mapper provider, which is resolved on each get() and never at construction.
   */
  private final Provider<LoginResponseCacheMapper> mapperProvider;

  public UserDaoServiceImpl_Factory(Provider<UserDao> daoProvider,
      Provider<LoginResponseCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserDaoServiceImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  /**
   * create() and the constructor are interchangeable. Neither resolves a provider, so building the
   * factory does not touch the dao or the mapper.
   */
  public static UserDaoServiceImpl_Factory create(Provider<UserDao> daoProvider,
      Provider<LoginResponseCacheMapper> mapperProvider) {
    return new UserDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  public static UserDaoServiceImpl newInstance(UserDao dao, LoginResponseCacheMapper mapper) {
    return new UserDaoServiceImpl(dao, mapper);
  }
}
