/*
 * Reads organisation data over Retrofit suspend calls: metadata lists and the layout payload under
 * a parent organisation, a single organisation looked up by code, and an organisation's timestamp.
 * Every parameter except the timestamp's path code has a default, so the first three calls can be
 * made with no arguments at all.
 */
package com.zalmeno.ss.framework.datasource.network.api.organisation

import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationDto
import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationListDto
import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationTimeStampDto
import com.zalmeno.ss.framework.datasource.network.model.organisation.PayloadDataDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrganisationApi {
    @GET("Organisations/metadata/{parentOrganisationCode}")
    suspend fun getList(
        @Path("parentOrganisationCode") parentOrganisationCode: String = "SSSCO",
    ): List<OrganisationListDto>

    @GET("Organisations/LayoutData/{parentOrganisationCode}")
    suspend fun getPayloadData(
        @Path("parentOrganisationCode") parentOrganisationCode: String = "SSSCO",
    ): PayloadDataDto

    /**
     * Here the code goes into the query string rather than the path, unlike the two calls above.
     */
    @GET("Organisations/")
    suspend fun get(
        @Query("code") code: String = "SSSCO",
    ): OrganisationDto

    @GET("Organisations/{organisationCode}/timestamp")
    suspend fun getTimestamp(
        @Path("organisationCode") organisationCode: String,
        @Query("code") code: String = "YOUR_API_KEY",
    ): OrganisationTimeStampDto
}
