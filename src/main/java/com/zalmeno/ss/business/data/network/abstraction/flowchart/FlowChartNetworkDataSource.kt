/*
 * Declares one suspending call returning FlowChartModel items for a collection name and an id.
 */
package com.zalmeno.ss.business.data.network.abstraction.flowchart

import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel

interface FlowChartNetworkDataSource {

    suspend fun get(collection: String, id: String): List<FlowChartModel>
}
