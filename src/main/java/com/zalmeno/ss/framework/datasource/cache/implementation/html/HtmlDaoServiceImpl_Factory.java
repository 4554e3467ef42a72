/*
 * Supplies HtmlDaoServiceImpl objects. create() wraps an HtmlDao provider and an HtmlCacheMapper
 * provider, and get() resolves both and hands them to newInstance, which calls the service
 * constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.html;

import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlDaoServiceImpl_Factory implements Factory<HtmlDaoServiceImpl> {
  private final Provider<HtmlDao> daoProvider;

  private final Provider<HtmlCacheMapper> mapperProvider;

  /**
   * Providers are stored without null checks, so a null one fails with a NullPointerException only
   * when get() runs.
   */
  public HtmlDaoServiceImpl_Factory(Provider<HtmlDao> daoProvider,
      Provider<HtmlCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HtmlDaoServiceImpl get() {
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static HtmlDaoServiceImpl_Factory create(Provider<HtmlDao> daoProvider,
      Provider<HtmlCacheMapper> mapperProvider) {
    return new HtmlDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold both objects build the service without going through the
   * providers.
   */
  public static HtmlDaoServiceImpl newInstance(HtmlDao dao, HtmlCacheMapper mapper) {
    return new HtmlDaoServiceImpl(dao, mapper);
  }
}
