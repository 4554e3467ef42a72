/*
 * Supplies the RssCacheDataSource, the business-layer cache abstraction, by passing an
 * RssDaoService to RssModule. Its input type is the one the RssDaoService factory produces, whose
 * own inputs are an RssDao and an RssCacheMapper. get() resolves the single Provider and routes
 * the value through the static method and its null check.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssCacheDataSourceFactory implements Factory<RssCacheDataSource> {
  private final Provider<RssDaoService> rssDaoServiceProvider;

  public RssModule_ProvideRssCacheDataSourceFactory(
      Provider<RssDaoService> rssDaoServiceProvider) {
    this.rssDaoServiceProvider = rssDaoServiceProvider;
  }

  public static RssModule_ProvideRssCacheDataSourceFactory create(
      Provider<RssDaoService> rssDaoServiceProvider) {
    return new RssModule_ProvideRssCacheDataSourceFactory(rssDaoServiceProvider);
  }

  /**
   * Static path for callers that already hold a resolved RssDaoService. The module result passes
   * through checkNotNullFromProvides before it is returned.
   */
  public static RssCacheDataSource provideRssCacheDataSource(RssDaoService rssDaoService) {
    RssCacheDataSource source = RssModule.INSTANCE.provideRssCacheDataSource(rssDaoService);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public RssCacheDataSource get() {
    // Each call resolves the service again and calls the module again.
    return provideRssCacheDataSource(rssDaoServiceProvider.get());
  }
}
