package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.news.NewsNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService;

import ei.b_2;

import ki.a_2;

/**
 * Builds a NewsNetworkDataSource by delegating to NewsModule.INSTANCE. The factory holds only the
 * provider and never a built value.
 */
public final class NewsModule_ProvideNewsNetworkDataSourceFactory implements b_2<NewsNetworkDataSource> {
  private final a_2<NewsRetrofitService> organisationRetrofitServiceProvider;

  public NewsModule_ProvideNewsNetworkDataSourceFactory(
      a_2<NewsRetrofitService> organisationRetrofitServiceProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
  }

  @Override
  public NewsNetworkDataSource get() {
    // The provider is read on every call, so nothing here caches the service between calls.
    return provideNewsNetworkDataSource(organisationRetrofitServiceProvider.get());
  }

  public static NewsModule_ProvideNewsNetworkDataSourceFactory create(
      a_2<NewsRetrofitService> organisationRetrofitServiceProvider) {
    return new NewsModule_ProvideNewsNetworkDataSourceFactory(organisationRetrofitServiceProvider);
  }

  public static NewsNetworkDataSource provideNewsNetworkDataSource(
      NewsRetrofitService organisationRetrofitService) {
    // The same reference given to s0_2.s is the one returned.
    NewsNetworkDataSource source = NewsModule.INSTANCE.provideNewsNetworkDataSource(organisationRetrofitService);
    s0_2.s(source);
    return source;
  }
}
