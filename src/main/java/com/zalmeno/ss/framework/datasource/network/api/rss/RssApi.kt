/*
 * Fetches a list of RSS feed items, sending the paged value unchanged as a query parameter.
 */
package com.zalmeno.ss.framework.datasource.network.api.rss

import com.zalmeno.ss.framework.datasource.network.model.rss.RssDto
import retrofit2.http.GET
import retrofit2.http.Query

interface RssApi {
    @GET("feeds/rss")
    suspend fun getRssFeedList(
        @Query("paged") paged: String,
    ): List<RssDto>
}
