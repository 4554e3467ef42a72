/*
 * Fetches news through NewsApi and converts network entities into the domain models News and
 * NewsContent. Each method makes one API call and hands the result straight to its mapper, so
 * exceptions from either reach the caller.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.news

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.business.domain.model.news.NewsContent
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper

class NewsRetrofitServiceImpl(
    private val api: NewsApi,
    private val mapper: NewsNetworkMapper,
    private val newsContentMapper: NewsContentNetworkMapper,
) : NewsRetrofitService {

    /**
     * The third API argument is fixed to "SSSCO", and page values pass through as strings.
     */
    override suspend fun getNews(pageNumber: String, pageSize: String): List<News> =
        mapper.entityListToList(api.getNews(pageNumber, pageSize, "SSSCO"))

    override suspend fun getNewsContent(title: String, isATestMode: Boolean?): NewsContent =
        newsContentMapper.mapFromEntity(api.getNewsContent(title))
}
