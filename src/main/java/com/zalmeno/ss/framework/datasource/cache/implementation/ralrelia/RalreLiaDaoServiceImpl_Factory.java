package com.zalmeno.ss.framework.datasource.cache.implementation.ralrelia;

import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper;

import loader.FileDataChunkLoader;

import holder.DigitalTestCacheHolder;

/**
 * Produces a new RalreLiaDaoServiceImpl on each get(). This class holds only the two holders
 * and never a built service.
 */
public final class RalreLiaDaoServiceImpl_Factory implements FileDataChunkLoader<RalreLiaDaoServiceImpl> {
  private final DigitalTestCacheHolder<RalreLiaDao> daoProvider;

  private final DigitalTestCacheHolder<RalreLiaCacheMapper> mapperProvider;

  public RalreLiaDaoServiceImpl_Factory(DigitalTestCacheHolder<RalreLiaDao> daoProvider,
      DigitalTestCacheHolder<RalreLiaCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RalreLiaDaoServiceImpl get() {
    // The holders are read here rather than in the constructor, so neither is asked for a value
    // until a service is first requested.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static RalreLiaDaoServiceImpl_Factory create(
      DigitalTestCacheHolder<RalreLiaDao> daoProvider,
      DigitalTestCacheHolder<RalreLiaCacheMapper> mapperProvider) {
    return new RalreLiaDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Same construction as get(), but with dependencies supplied by the caller.
   */
  public static RalreLiaDaoServiceImpl newInstance(RalreLiaDao ralreLiaDao,
      RalreLiaCacheMapper ralreLiaCacheMapper) {
    return new RalreLiaDaoServiceImpl(ralreLiaDao, ralreLiaCacheMapper);
  }
}
