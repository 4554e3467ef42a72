/*
 * Supplies a NewsRetrofitService built from three dependencies: a NewsApi, a NewsNetworkMapper and
 * a NewsContentNetworkMapper. get() resolves each from its provider and passes them to
 * provideRetrofitService, which delegates construction to NewsModule.INSTANCE and refuses a null
 * result. create() and the constructor only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideRetrofitServiceFactory implements Factory<NewsRetrofitService> {
  private final Provider<NewsApi> organisationApiProvider;

  private final Provider<NewsNetworkMapper> networkMapperProvider;

  private final Provider<NewsContentNetworkMapper> newsContentMapperProvider;

  public NewsModule_ProvideRetrofitServiceFactory(Provider<NewsApi> organisationApiProvider,
      Provider<NewsNetworkMapper> networkMapperProvider,
      Provider<NewsContentNetworkMapper> newsContentMapperProvider) {
    this.organisationApiProvider = organisationApiProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.newsContentMapperProvider = newsContentMapperProvider;
  }

  @Override
  public NewsRetrofitService get() {
    // Java evaluates arguments left to right, so the api provider is asked first, then the news
    // mapper, then the content mapper. If one throws, the later ones are not asked.
    return provideRetrofitService(organisationApiProvider.get(), networkMapperProvider.get(), newsContentMapperProvider.get());
  }

  public static NewsModule_ProvideRetrofitServiceFactory create(
      Provider<NewsApi> organisationApiProvider, Provider<NewsNetworkMapper> networkMapperProvider,
      Provider<NewsContentNetworkMapper> newsContentMapperProvider) {
    return new NewsModule_ProvideRetrofitServiceFactory(organisationApiProvider, networkMapperProvider, newsContentMapperProvider);
  }

  public static NewsRetrofitService provideRetrofitService(NewsApi organisationApi,
                                                           NewsNetworkMapper networkMapper, NewsContentNetworkMapper newsContentNetworkMapper) {
    NewsRetrofitService service = NewsModule.INSTANCE.provideRetrofitService(organisationApi, networkMapper, newsContentNetworkMapper);
    // Throws NullPointerException on a null service instead of returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
