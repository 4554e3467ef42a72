package com.zalmeno.ss.framework.datasource.cache.implementation.user;

import com.zalmeno.ss.framework.datasource.cache.database.UserDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import loader.FileDataChunkLoader;

import holder.DigitalTestCacheHolder;

/**
 * The mapper here is a LoginResponseCacheMapper rather than a user-named one. The service is still
 * built from one DAO and one mapper.
 */
public final class UserDaoServiceImpl_Factory implements FileDataChunkLoader<UserDaoServiceImpl> {
  private final DigitalTestCacheHolder<UserDao> daoProvider;

  private final DigitalTestCacheHolder<LoginResponseCacheMapper> mapperProvider;

  public UserDaoServiceImpl_Factory(DigitalTestCacheHolder<UserDao> daoProvider,
      DigitalTestCacheHolder<LoginResponseCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserDaoServiceImpl get() {
    // A new UserDaoServiceImpl is returned per call. The holders are resolved each time, not
    // stored.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static UserDaoServiceImpl_Factory create(DigitalTestCacheHolder<UserDao> daoProvider,
      DigitalTestCacheHolder<LoginResponseCacheMapper> mapperProvider) {
    return new UserDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Skips the holders for callers that already hold both objects.
   */
  public static UserDaoServiceImpl newInstance(UserDao dao, LoginResponseCacheMapper mapper) {
    return new UserDaoServiceImpl(dao, mapper);
  }
}
