/*
 * Exposes news lists and single news items from the network. Unlike the directory and flow chart
 * sources, it uses no mapper, because the Retrofit service already returns the domain News and
 * NewsContent types.
 */
package com.zalmeno.ss.business.data.network.implementation.news

import com.zalmeno.ss.business.data.network.abstraction.news.NewsNetworkDataSource
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.business.domain.model.news.NewsContent
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService

class NewsNetworkDataSourceImpl
constructor(
    private val retrofitService: NewsRetrofitService,
): NewsNetworkDataSource {

    override suspend fun getNews(language: String, page: String): List<News> {
        return retrofitService.getNews(language, page)
    }

    // The refresh flag is forwarded as given, and this class adds no caching of its own.
    override suspend fun getNewsContent(newsId: String, refresh: Boolean): NewsContent {
        return retrofitService.getNewsContent(newsId, refresh)
    }

}
