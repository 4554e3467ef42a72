/*
 * Reads flowcharts over Retrofit suspend calls: one lists the flowcharts for a role in an
 * organisation, and the other loads a single flowchart by id.
 */
package com.zalmeno.ss.framework.datasource.network.api.flowchart

import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FlowChartApi {
    @GET("Organisations/{organisationCode}/flowchart")
    suspend fun get(
        @Path("organisationCode") organisationCode: String,
        @Query("roleId") roleId: String,
    ): List<FlowChartDto>

    /**
     * Returns one FlowChartDto rather than a list, and a non-2xx reply surfaces as a thrown
     * HttpException.
     */
    @GET("Organisations/{organisationCode}/flowchart/{flowchartId}")
    suspend fun getFlowchart(
        @Path("organisationCode") organisationCode: String,
        @Path("flowchartId") flowchartId: String,
    ): FlowChartDto
}
