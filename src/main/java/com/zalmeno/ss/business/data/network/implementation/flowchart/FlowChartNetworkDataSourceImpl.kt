/*
 * Loads flow chart data for one chart id and language. The Retrofit service fetches the raw list,
 * and the mapper converts it into FlowChartModel domain objects.
 */
package com.zalmeno.ss.business.data.network.implementation.flowchart

import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper

class FlowChartNetworkDataSourceImpl
constructor(
    private val retrofitService: FlowChartRetrofitService,
    private val networkMapper: FlowChartNetworkMapper
): FlowChartNetworkDataSource {

    override suspend fun get(flowChartId: String, language: String): List<FlowChartModel> {
        // Both arguments are passed to the service unchanged. The mapper sees only a completed
        // result, so a failed request reaches the caller as an exception.
        return networkMapper.entityListToList(retrofitService.get(flowChartId, language))
    }

}
