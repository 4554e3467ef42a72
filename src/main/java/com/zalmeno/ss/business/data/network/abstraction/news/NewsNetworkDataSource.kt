/*
 * Declares two suspending calls: a News list for a region and language code, and the NewsContent
 * for one content id.
 */
package com.zalmeno.ss.business.data.network.abstraction.news

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.business.domain.model.news.NewsContent

interface NewsNetworkDataSource {
    suspend fun getNews(regionCode: String, languageCode: String): List<News>
    /**
     * fetchImages defaults to true, so a caller that omits it gets the images-on path.
     */
    suspend fun getNewsContent(contentId: String, fetchImages: Boolean = true): NewsContent
}
