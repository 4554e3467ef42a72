/*
 * Creates SupportDaoServiceImpl objects. The two providers given to create() or the constructor
 * are kept, and each get() resolves a SupportDao and a SupportCacheMapper and passes them to the
 * service constructor via newInstance.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.support;

import com.zalmeno.ss.framework.datasource.cache.database.SupportDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDaoServiceImpl_Factory implements Factory<SupportDaoServiceImpl> {
  private final Provider<SupportDao> daoProvider;

  private final Provider<SupportCacheMapper> mapperProvider;

  public SupportDaoServiceImpl_Factory(Provider<SupportDao> daoProvider,
      Provider<SupportCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SupportDaoServiceImpl get() {
    // A new service comes back on every call. Whether the dao and mapper are shared between
    // services depends only on what the providers return.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static SupportDaoServiceImpl_Factory create(
      Provider<SupportDao> daoProvider,
      Provider<SupportCacheMapper> mapperProvider) {
    return new SupportDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  public static SupportDaoServiceImpl newInstance(SupportDao dao, SupportCacheMapper mapper) {
    return new SupportDaoServiceImpl(dao, mapper);
  }
}
