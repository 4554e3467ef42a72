/*
 * Builds the HtmlDaoService by pairing an HtmlDao with an HtmlCacheMapper. get() resolves both
 * providers on each call, DAO first, then mapper. The static provideDaoService passes them to
 * HtmlModule's INSTANCE and throws NullPointerException if the module returns null. HtmlDaoService
 * is the sole input of HtmlModule_ProvideHtmlCacheDataSourceFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideDaoServiceFactory implements Factory<HtmlDaoService> {
  private final Provider<HtmlDao> htmlDaoProvider;

  private final Provider<HtmlCacheMapper> htmlCacheMapperProvider;

  /**
   * Stores the providers without calling them, so neither the DAO nor the mapper is created until
   * get() runs.
   */
  public HtmlModule_ProvideDaoServiceFactory(Provider<HtmlDao> htmlDaoProvider,
      Provider<HtmlCacheMapper> htmlCacheMapperProvider) {
    this.htmlDaoProvider = htmlDaoProvider;
    this.htmlCacheMapperProvider = htmlCacheMapperProvider;
  }

  @Override
  public HtmlDaoService get() {
    return provideDaoService(htmlDaoProvider.get(), htmlCacheMapperProvider.get());
  }

  public static HtmlModule_ProvideDaoServiceFactory create(Provider<HtmlDao> htmlDaoProvider,
      Provider<HtmlCacheMapper> htmlCacheMapperProvider) {
    return new HtmlModule_ProvideDaoServiceFactory(htmlDaoProvider, htmlCacheMapperProvider);
  }

  public static HtmlDaoService provideDaoService(HtmlDao htmlDao,
      HtmlCacheMapper htmlCacheMapper) {
    HtmlDaoService service = HtmlModule.INSTANCE.provideDaoService(htmlDao, htmlCacheMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
