/*
 * Makes DigitalTestDaoServiceImpl objects. It stores a DigitalTestDao provider and a
 * DigitalTestCacheMapper provider, and every get() resolves both, the dao first. It then passes
 * the results to newInstance, which invokes the service constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.valnetor;

import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalTestDaoServiceImpl_Factory implements Factory<DigitalTestDaoServiceImpl> {
  private final Provider<DigitalTestDao> digitalTestDaoProvider;

  private final Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider;

  /**
   * Only assigns the providers. Nothing is resolved until get(), so a provider that cannot supply
   * a value fails then, not here.
   */
  public DigitalTestDaoServiceImpl_Factory(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    this.digitalTestDaoProvider = digitalTestDaoProvider;
    this.digitalTestCacheMapperProvider = digitalTestCacheMapperProvider;
  }

  @Override
  public DigitalTestDaoServiceImpl get() {
    return newInstance(digitalTestDaoProvider.get(), digitalTestCacheMapperProvider.get());
  }

  public static DigitalTestDaoServiceImpl_Factory create(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    return new DigitalTestDaoServiceImpl_Factory(digitalTestDaoProvider, digitalTestCacheMapperProvider);
  }

  /**
   * Takes ready-made objects rather than providers, so it can build the service without any
   * factory.
   */
  public static DigitalTestDaoServiceImpl newInstance(DigitalTestDao digitalTestDao,
      DigitalTestCacheMapper digitalTestCacheMapper) {
    return new DigitalTestDaoServiceImpl(digitalTestDao, digitalTestCacheMapper);
  }
}
