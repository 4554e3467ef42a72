/*
 * Its DigitalTestDaoService input is the output of
 * ValneTorModule_ProvideDigitalTestDaoServiceFactory, which in turn takes the outputs of the DAO
 * and cache mapper factories. get() resolves that service from its Provider, the static method
 * passes it to ValneTorModule, and a null data source is rejected before return.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the DigitalTestCacheDataSource from ValneTorModule, over a DigitalTestDaoService.
 */
public final class ValneTorModule_ProvideValneTorCacheDataSourceFactory implements Factory<DigitalTestCacheDataSource> {
  private final Provider<DigitalTestDaoService> digitalTestDaoServiceProvider;

  /**
   * Stores the Provider only, so the service is resolved on each get() call rather than here.
   */
  public ValneTorModule_ProvideValneTorCacheDataSourceFactory(
      Provider<DigitalTestDaoService> digitalTestDaoServiceProvider) {
    this.digitalTestDaoServiceProvider = digitalTestDaoServiceProvider;
  }

  @Override
  public DigitalTestCacheDataSource get() {
    return provideValneTorCacheDataSource(digitalTestDaoServiceProvider.get());
  }

  public static ValneTorModule_ProvideValneTorCacheDataSourceFactory create(
      Provider<DigitalTestDaoService> digitalTestDaoServiceProvider) {
    return new ValneTorModule_ProvideValneTorCacheDataSourceFactory(digitalTestDaoServiceProvider);
  }

  public static DigitalTestCacheDataSource provideValneTorCacheDataSource(
      DigitalTestDaoService digitalTestDaoService) {
    DigitalTestCacheDataSource source = ValneTorModule.INSTANCE.provideValneTorCacheDataSource(digitalTestDaoService);
    // Turns a null from ValneTorModule into an exception here, before it reaches any caller.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
