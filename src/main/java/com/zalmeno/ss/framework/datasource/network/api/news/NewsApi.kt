/*
 * Reads news over Retrofit suspend calls. Two overloads fetch previews, one from query parameters
 * and one from a posted NewsPreviewRequest body. A third call loads the full content of one item
 * by id.
 */
package com.zalmeno.ss.framework.datasource.network.api.news

import com.zalmeno.ss.framework.datasource.network.model.news.NewsContentDto
import com.zalmeno.ss.framework.datasource.network.model.news.NewsDto
import newspreview.NewsPreviewRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsApi {
    @GET("news/{organisationCode}/previews")
    suspend fun getNews(
        @Path("organisationCode") organisationCode: String,
        @Query("role") role: String,
        @Query("parentCode") parentCode: String = "SSSCO",
    ): List<NewsDto>

    /**
     * Kotlin picks this overload when a NewsPreviewRequest is passed in place of the role and
     * parent code strings.
     */
    @POST("news/v2/{organisationCode}/previews")
    suspend fun getNews(
        @Path("organisationCode") organisationCode: String,
        @Body request: NewsPreviewRequest,
    ): List<NewsDto>

    @GET("news")
    suspend fun getNewsContent(
        @Query("id") id: String,
    ): NewsContentDto
}
