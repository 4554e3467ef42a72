/*
 * Turns an RssApi into an RssRetrofitService through RssModule. get() asks rssApiProvider for the
 * API each time and passes it to the static provideRssRetrofitService, which throws
 * NullPointerException if the module returns null. Callers that already hold an RssApi may call
 * that static method directly.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssRetrofitServiceFactory implements Factory<RssRetrofitService> {
  private final Provider<RssApi> rssApiProvider;

  public RssModule_ProvideRssRetrofitServiceFactory(Provider<RssApi> rssApiProvider) {
    this.rssApiProvider = rssApiProvider;
  }

  public static RssModule_ProvideRssRetrofitServiceFactory create(Provider<RssApi> rssApiProvider) {
    return new RssModule_ProvideRssRetrofitServiceFactory(rssApiProvider);
  }

  public static RssRetrofitService provideRssRetrofitService(RssApi rssApi) {
    RssRetrofitService service = RssModule.INSTANCE.provideRssRetrofitService(rssApi);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public RssRetrofitService get() {
    // No caching here: each call asks the provider again and then asks the module again.
    return provideRssRetrofitService(rssApiProvider.get());
  }
}
