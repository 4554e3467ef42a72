package com.zalmeno.ss.framework.datasource.network.implementation.news;

import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper;

import ei.b_2;

import ki.a_2;

public final class NewsRetrofitServiceImpl_Factory implements b_2<NewsRetrofitServiceImpl> {
    private final a_2<NewsApi> apiProvider;

    private final a_2<NewsNetworkMapper> mapperProvider;

    private final a_2<NewsContentNetworkMapper> newsContentMapperProvider;

    public NewsRetrofitServiceImpl_Factory(a_2<NewsApi> apiProvider,
            a_2<NewsNetworkMapper> mapperProvider,
            a_2<NewsContentNetworkMapper> newsContentMapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.newsContentMapperProvider = newsContentMapperProvider;
    }

    @Override
    public NewsRetrofitServiceImpl get() {
        // Providers are read in constructor order: NewsApi, NewsNetworkMapper, then
        // NewsContentNetworkMapper. Each call does fresh lookups and returns a new service.
        return newInstance(apiProvider.get(), mapperProvider.get(), newsContentMapperProvider.get());
    }

    public static NewsRetrofitServiceImpl_Factory create(a_2<NewsApi> apiProvider,
            a_2<NewsNetworkMapper> mapperProvider,
            a_2<NewsContentNetworkMapper> newsContentMapperProvider) {
        return new NewsRetrofitServiceImpl_Factory(apiProvider, mapperProvider, newsContentMapperProvider);
    }

    /**
     * Parameter order must match the service constructor; the two mapper types differ, so swapping
     * them fails to compile instead of binding the wrong mapper.
     */
    public static NewsRetrofitServiceImpl newInstance(NewsApi api, NewsNetworkMapper mapper,
            NewsContentNetworkMapper newsContentMapper) {
        return new NewsRetrofitServiceImpl(api, mapper, newsContentMapper);
    }
}
