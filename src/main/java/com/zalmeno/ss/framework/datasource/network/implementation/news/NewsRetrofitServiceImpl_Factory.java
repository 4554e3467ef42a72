/*
 * Builds NewsRetrofitServiceImpl objects for Dagger from three providers: the NewsApi, a
 * NewsNetworkMapper and a NewsContentNetworkMapper. The factory keeps the providers unchanged;
 * each get() asks each one once, in that order, and newInstance() forwards the three values
 * positionally to the service's constructor. Nothing is cached, so each call yields a new service.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.news;

import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRetrofitServiceImpl_Factory implements Factory<NewsRetrofitServiceImpl> {
    private final Provider<NewsApi> apiProvider;

    private final Provider<NewsNetworkMapper> mapperProvider;

    private final Provider<NewsContentNetworkMapper> newsContentMapperProvider;

    public NewsRetrofitServiceImpl_Factory(Provider<NewsApi> apiProvider,
            Provider<NewsNetworkMapper> mapperProvider,
            Provider<NewsContentNetworkMapper> newsContentMapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.newsContentMapperProvider = newsContentMapperProvider;
    }

    @Override
    public NewsRetrofitServiceImpl get() {
        // Argument order must match newInstance(api, mapper, newsContentMapper); the two mapper
        // types differ, so swapping them would not compile.
        return newInstance(apiProvider.get(), mapperProvider.get(), newsContentMapperProvider.get());
    }

    public static NewsRetrofitServiceImpl_Factory create(Provider<NewsApi> apiProvider,
            Provider<NewsNetworkMapper> mapperProvider,
            Provider<NewsContentNetworkMapper> newsContentMapperProvider) {
        // Returns a new factory on each call.
        return new NewsRetrofitServiceImpl_Factory(apiProvider, mapperProvider, newsContentMapperProvider);
    }

    public static NewsRetrofitServiceImpl newInstance(NewsApi api, NewsNetworkMapper mapper,
            NewsContentNetworkMapper newsContentMapper) {
        return new NewsRetrofitServiceImpl(api, mapper, newsContentMapper);
    }
}
