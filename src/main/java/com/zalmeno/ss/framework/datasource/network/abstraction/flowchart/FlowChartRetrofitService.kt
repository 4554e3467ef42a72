/*
 * Declares one suspending call that returns a list of FlowChartDto for a token and a flow chart
 * id.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.flowchart

import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartDto

interface FlowChartRetrofitService {

    suspend fun get(
        token: String,
        flowChartId: String
    ): List<FlowChartDto>
}
