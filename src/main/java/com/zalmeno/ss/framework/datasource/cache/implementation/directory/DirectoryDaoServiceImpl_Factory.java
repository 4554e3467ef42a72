/*
 * Builds DirectoryDaoServiceImpl instances for Dagger. The factory keeps two providers, and each
 * get() pulls a DirectoryDao and a DirectoryCacheMapper from them and passes both to the service
 * constructor through newInstance.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.directory;

import com.zalmeno.ss.framework.datasource.cache.database.DirectoryDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.directory.DirectoryCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryDaoServiceImpl_Factory implements Factory<DirectoryDaoServiceImpl> {
  private final Provider<DirectoryDao> daoProvider;

  private final Provider<DirectoryCacheMapper> mapperProvider;

  public DirectoryDaoServiceImpl_Factory(Provider<DirectoryDao> daoProvider,
      Provider<DirectoryCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DirectoryDaoServiceImpl get() {
    // Arguments are evaluated left to right, so the dao provider is asked before the mapper
    // provider. The factory caches neither value nor the built service.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static DirectoryDaoServiceImpl_Factory create(
      Provider<DirectoryDao> daoProvider,
      Provider<DirectoryCacheMapper> mapperProvider) {
    return new DirectoryDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  public static DirectoryDaoServiceImpl newInstance(DirectoryDao dao, DirectoryCacheMapper mapper) {
    return new DirectoryDaoServiceImpl(dao, mapper);
  }
}
