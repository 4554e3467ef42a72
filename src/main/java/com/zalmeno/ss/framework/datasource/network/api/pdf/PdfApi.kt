/*
 * Downloads from an address given per call, and @Streaming leaves the body unbuffered, so the
 * caller must read and close it.
 */
package com.zalmeno.ss.framework.datasource.network.api.pdf

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PdfApi {
    @Streaming
    @GET
    suspend fun downloadPdf(
        @Url url: String,
    ): ResponseBody
}
