/*
 * Fetches whatever address is passed at call time and returns the body as a String.
 */
package com.zalmeno.ss.framework.datasource.network.api.html

import retrofit2.http.GET
import retrofit2.http.Url

interface HtmlApi {
    @GET
    suspend fun get(@Url url: String): String
}
