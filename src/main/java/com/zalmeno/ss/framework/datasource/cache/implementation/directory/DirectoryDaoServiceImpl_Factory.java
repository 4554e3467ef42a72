package com.zalmeno.ss.framework.datasource.cache.implementation.directory;

import com.zalmeno.ss.framework.datasource.cache.database.DirectoryDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.directory.DirectoryCacheMapper;

import loader.FileDataChunkLoader;

import holder.DigitalTestCacheHolder;

/**
 * Same shape as the other DAO service factories: one DAO holder and one mapper holder, both
 * resolved on each get().
 */
public final class DirectoryDaoServiceImpl_Factory implements FileDataChunkLoader<DirectoryDaoServiceImpl> {
  private final DigitalTestCacheHolder<DirectoryDao> daoProvider;

  private final DigitalTestCacheHolder<DirectoryCacheMapper> mapperProvider;

  public DirectoryDaoServiceImpl_Factory(DigitalTestCacheHolder<DirectoryDao> daoProvider,
      DigitalTestCacheHolder<DirectoryCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DirectoryDaoServiceImpl get() {
    // The argument order must match the DirectoryDaoServiceImpl constructor: DAO first, then
    // mapper.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static DirectoryDaoServiceImpl_Factory create(
      DigitalTestCacheHolder<DirectoryDao> daoProvider,
      DigitalTestCacheHolder<DirectoryCacheMapper> mapperProvider) {
    return new DirectoryDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Static path that skips the holders, for callers that already have both objects.
   */
  public static DirectoryDaoServiceImpl newInstance(DirectoryDao dao, DirectoryCacheMapper mapper) {
    return new DirectoryDaoServiceImpl(dao, mapper);
  }
}
