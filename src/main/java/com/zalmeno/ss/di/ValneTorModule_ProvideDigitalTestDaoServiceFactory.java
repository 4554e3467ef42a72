/*
 * get() resolves the DigitalTestDao and the DigitalTestCacheMapper from their Providers and hands
 * them to the static method, which asks ValneTorModule for the service and rejects a null one. Its
 * two inputs are the outputs of ValneTorModule_ProvideDigitalTestDaoFactory and
 * ValneTorModule_ProvideValneTorCacheMapperFactory, and its output is the input of
 * ValneTorModule_ProvideValneTorCacheDataSourceFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the DigitalTestDaoService from ValneTorModule, pairing the DAO with the cache
 * mapper.
 */
public final class ValneTorModule_ProvideDigitalTestDaoServiceFactory implements Factory<DigitalTestDaoService> {
  private final Provider<DigitalTestDao> digitalTestDaoProvider;

  private final Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider;

  /**
   * Only the Providers are stored, so neither the DAO nor the mapper is resolved until get() runs.
   */
  public ValneTorModule_ProvideDigitalTestDaoServiceFactory(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    this.digitalTestDaoProvider = digitalTestDaoProvider;
    this.digitalTestCacheMapperProvider = digitalTestCacheMapperProvider;
  }

  @Override
  public DigitalTestDaoService get() {
    // Java evaluates arguments left to right, so the DAO is resolved before the mapper, and both
    // are fetched again on every call.
    return provideDigitalTestDaoService(digitalTestDaoProvider.get(), digitalTestCacheMapperProvider.get());
  }

  public static ValneTorModule_ProvideDigitalTestDaoServiceFactory create(
      Provider<DigitalTestDao> digitalTestDaoProvider,
      Provider<DigitalTestCacheMapper> digitalTestCacheMapperProvider) {
    return new ValneTorModule_ProvideDigitalTestDaoServiceFactory(digitalTestDaoProvider, digitalTestCacheMapperProvider);
  }

  /**
   * Static form. Parameter order follows ValneTorModule.provideDigitalTestDaoService, DAO
   * first and mapper second.
   */
  public static DigitalTestDaoService provideDigitalTestDaoService(DigitalTestDao digitalTestDao,
      DigitalTestCacheMapper digitalTestCacheMapper) {
    DigitalTestDaoService service = ValneTorModule.INSTANCE.provideDigitalTestDaoService(digitalTestDao, digitalTestCacheMapper);
    // Throws if ValneTorModule returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
