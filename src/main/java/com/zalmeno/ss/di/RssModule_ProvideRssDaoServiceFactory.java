/*
 * Supplies the RssDaoService by combining an RssDao and an RssCacheMapper through RssModule. The
 * constructor or create() stores both Providers unresolved, and get() reads them. get() passes the
 * values to the static provideRssDaoService, which rejects a null module result before returning
 * it.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.RssDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssDaoServiceFactory implements Factory<RssDaoService> {
  private final Provider<RssDao> rssDaoProvider;

  /**
   * Read second in get(), after the DAO Provider.
   */
  private final Provider<RssCacheMapper> rssCacheMapperProvider;

  public RssModule_ProvideRssDaoServiceFactory(Provider<RssDao> rssDaoProvider,
      Provider<RssCacheMapper> rssCacheMapperProvider) {
    this.rssDaoProvider = rssDaoProvider;
    this.rssCacheMapperProvider = rssCacheMapperProvider;
  }

  public static RssModule_ProvideRssDaoServiceFactory create(Provider<RssDao> rssDaoProvider,
      Provider<RssCacheMapper> rssCacheMapperProvider) {
    return new RssModule_ProvideRssDaoServiceFactory(rssDaoProvider, rssCacheMapperProvider);
  }

  public static RssDaoService provideRssDaoService(RssDao rssDao,
      RssCacheMapper rssCacheMapper) {
    RssDaoService service = RssModule.INSTANCE.provideRssDaoService(rssDao, rssCacheMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public RssDaoService get() {
    // The DAO Provider is called before the mapper Provider, so if it throws, the mapper is never
    // resolved.
    return provideRssDaoService(rssDaoProvider.get(), rssCacheMapperProvider.get());
  }
}
