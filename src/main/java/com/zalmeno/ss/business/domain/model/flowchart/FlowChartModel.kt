/*
 * Groups flowchart content entries under an id and title, with startId naming the entry to begin
 * from.
 */
package com.zalmeno.ss.business.domain.model.flowchart

data class FlowChartModel(
    val id: String,
    val content: List<FlowChartContent>,
    val startId: String,
    val title: String
)
