package com.zalmeno.ss.framework.datasource.cache.implementation.valnetor;

import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper;

import loader.FileDataChunkLoader;

import holder.DigitalTestCacheHolder;

/**
 * Builds a new DigitalTestDaoServiceImpl on every get(). Nothing is cached here, so sharing one
 * instance is left to the caller.
 */
public final class DigitalTestDaoServiceImpl_Factory implements FileDataChunkLoader<DigitalTestDaoServiceImpl> {
  private final DigitalTestCacheHolder<DigitalTestDao> digitalTestDaoProvider;

  private final DigitalTestCacheHolder<DigitalTestCacheMapper> digitalTestCacheMapperProvider;

  public DigitalTestDaoServiceImpl_Factory(
      DigitalTestCacheHolder<DigitalTestDao> digitalTestDaoProvider,
      DigitalTestCacheHolder<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    this.digitalTestDaoProvider = digitalTestDaoProvider;
    this.digitalTestCacheMapperProvider = digitalTestCacheMapperProvider;
  }

  @Override
  public DigitalTestDaoServiceImpl get() {
    // The holders are read at call time, not in the constructor, so each get() uses whatever they
    // return then. The DAO is fetched before the mapper.
    return newInstance(digitalTestDaoProvider.get(), digitalTestCacheMapperProvider.get());
  }

  public static DigitalTestDaoServiceImpl_Factory create(
      DigitalTestCacheHolder<DigitalTestDao> digitalTestDaoProvider,
      DigitalTestCacheHolder<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    return new DigitalTestDaoServiceImpl_Factory(digitalTestDaoProvider, digitalTestCacheMapperProvider);
  }

  public static DigitalTestDaoServiceImpl newInstance(DigitalTestDao digitalTestDao,
      DigitalTestCacheMapper digitalTestCacheMapper) {
    return new DigitalTestDaoServiceImpl(digitalTestDao, digitalTestCacheMapper);
  }
}
