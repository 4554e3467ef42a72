/*
 * Sends support requests: one posts a SupportDto body and reads back a SupportResponseModel, and
 * the other submits URL-encoded form fields.
 */
package com.zalmeno.ss.framework.datasource.network.api.support

import com.zalmeno.ss.business.domain.model.support.SupportResponseModel
import com.zalmeno.ss.framework.datasource.network.model.support.SupportDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded

interface SupportApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/Services/Support")
    suspend fun post(@Body support: SupportDto): SupportResponseModel

    /**
     * Returns Response<Void>, so a failed submission does not throw, and the caller must check
     * isSuccessful.
     */
    @FormUrlEncoded
    @POST("uploads/form/v2/YOUR_PORTAL_ID/YOUR_FORM_ID")
    suspend fun submitHubspotForm(@FieldMap fields: Map<String, @JvmSuppressWildcards String>): Response<Void>
}
