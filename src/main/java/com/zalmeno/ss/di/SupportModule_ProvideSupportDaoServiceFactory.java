/*
 * Combines a SupportDao and a SupportCacheMapper into a SupportDaoService through
 * SupportModule.provideSupportDaoService. get() resolves both providers on each call and hands the
 * results to the static method, which callers holding both parts may use directly. A null service
 * from the module ends in NullPointerException. No state is kept beyond the two providers.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportDaoServiceFactory implements Factory<SupportDaoService> {
  /**
   * Supplies the DAO that the service wraps; it is asked once per get().
   */
  private final Provider<SupportDao> daoProvider;

  private final Provider<SupportCacheMapper> cacheMapperProvider;

  public SupportModule_ProvideSupportDaoServiceFactory(Provider<SupportDao> daoProvider,
      Provider<SupportCacheMapper> cacheMapperProvider) {
    this.daoProvider = daoProvider;
    this.cacheMapperProvider = cacheMapperProvider;
  }

  public static SupportModule_ProvideSupportDaoServiceFactory create(Provider<SupportDao> daoProvider,
      Provider<SupportCacheMapper> cacheMapperProvider) {
    return new SupportModule_ProvideSupportDaoServiceFactory(daoProvider, cacheMapperProvider);
  }

  public static SupportDaoService provideSupportDaoService(SupportDao dao,
      SupportCacheMapper cacheMapper) {
    SupportDaoService service = SupportModule.INSTANCE.provideSupportDaoService(dao, cacheMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public SupportDaoService get() {
    // The DAO provider is resolved before the mapper provider, by Java's left-to-right evaluation
    // of arguments.
    return provideSupportDaoService(daoProvider.get(), cacheMapperProvider.get());
  }
}
