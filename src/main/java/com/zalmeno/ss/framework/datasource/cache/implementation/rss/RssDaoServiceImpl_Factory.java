/*
 * Produces RssDaoServiceImpl objects by pulling an RssDao and an RssCacheMapper from two stored
 * providers on every get() and forwarding them to newInstance.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.rss;

import com.zalmeno.ss.framework.datasource.cache.database.RssDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssDaoServiceImpl_Factory implements Factory<RssDaoServiceImpl> {
  private final Provider<RssDao> daoProvider;

  private final Provider<RssCacheMapper> mapperProvider;

  public RssDaoServiceImpl_Factory(Provider<RssDao> daoProvider,
      Provider<RssCacheMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RssDaoServiceImpl get() {
    // The dao provider is called first, then the mapper provider, because Java evaluates arguments
    // left to right. The factory keeps no built service.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static RssDaoServiceImpl_Factory create(Provider<RssDao> daoProvider,
      Provider<RssCacheMapper> mapperProvider) {
    return new RssDaoServiceImpl_Factory(daoProvider, mapperProvider);
  }

  public static RssDaoServiceImpl newInstance(RssDao dao, RssCacheMapper mapper) {
    return new RssDaoServiceImpl(dao, mapper);
  }
}
