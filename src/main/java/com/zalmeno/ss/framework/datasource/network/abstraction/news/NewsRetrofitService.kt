/*
 * Declares two suspending calls: a News list for a token and user id, and the NewsContent of one
 * item.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.news

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.business.domain.model.news.NewsContent

interface NewsRetrofitService {

    suspend fun getNews(
            token: String,
            userId: String,
    ): List<News>

    suspend fun getNewsContent(
        itemId: String,
        includeContent: Boolean? = true,
    ): NewsContent

}
