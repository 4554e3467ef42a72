/*
 * Wraps an HtmlDaoService into an HtmlCacheDataSource, the type
 * HtmlModule_ProvideHtmlInteractorsFactory takes as its first input. get() pulls the service from
 * its provider. The static provideHtmlCacheDataSource then hands it to HtmlModule's INSTANCE and
 * checks that the returned source is not null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideHtmlCacheDataSourceFactory implements Factory<HtmlCacheDataSource> {
  private final Provider<HtmlDaoService> htmlDaoServiceProvider;

  public HtmlModule_ProvideHtmlCacheDataSourceFactory(
      Provider<HtmlDaoService> htmlDaoServiceProvider) {
    this.htmlDaoServiceProvider = htmlDaoServiceProvider;
  }

  @Override
  public HtmlCacheDataSource get() {
    return provideHtmlCacheDataSource(htmlDaoServiceProvider.get());
  }

  public static HtmlModule_ProvideHtmlCacheDataSourceFactory create(
      Provider<HtmlDaoService> htmlDaoServiceProvider) {
    return new HtmlModule_ProvideHtmlCacheDataSourceFactory(htmlDaoServiceProvider);
  }

  public static HtmlCacheDataSource provideHtmlCacheDataSource(HtmlDaoService htmlDaoService) {
    HtmlCacheDataSource source = HtmlModule.INSTANCE.provideHtmlCacheDataSource(htmlDaoService);
    // A null from the module throws NullPointerException here, so no null cache source is passed
    // on from this path.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
