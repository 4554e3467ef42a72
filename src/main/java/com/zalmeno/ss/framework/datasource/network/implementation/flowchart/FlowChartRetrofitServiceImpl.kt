/*
 * Implements FlowChartRetrofitService by passing tree and toJiveTree straight to FlowChartApi. It
 * returns the resulting DTO list with no mapping or error handling.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.flowchart

import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartDto

class FlowChartRetrofitServiceImpl(
    private val api: FlowChartApi,
) : FlowChartRetrofitService {

    override suspend fun get(
        tree: String,
        toJiveTree: String,
    ): List<FlowChartDto> =
        api.get(tree, toJiveTree)
}
