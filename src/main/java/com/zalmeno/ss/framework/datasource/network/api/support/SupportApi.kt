package com.zalmeno.ss.framework.datasource.network.api.support

import com.zalmeno.ss.business.domain.model.support.SupportResponseModel
import com.zalmeno.ss.framework.datasource.network.model.support.SupportDto
import retrofit2.http.Body
import retrofit2.http.POST
import sk.t_2
import wk.u_2

interface SupportApi {
    /**
     * The leading slash makes this path absolute, so any path segment in the base URL is dropped.
     */
    @POST("/Services/Support")
    suspend fun post(@Body support: SupportDto): SupportResponseModel

    @POST("uploads/form/v2/YOUR_PORTAL_ID/YOUR_FORM_ID")
    suspend fun submitHubspotForm(@u_2 fields: Map<String, @JvmSuppressWildcards String>): t_2<Void>
}
