/*
 * Turns the nullable Gson DTOs into non-null domain models, giving each missing string an empty
 * string, a missing flag false and a missing list an empty list. toFlowchart calls
 * toFlowchartContent for each step, which calls toFlowchartAction for each action.
 */
@file:JvmName("FlowChartDtoKt")

package com.zalmeno.ss.framework.datasource.network.model.flowchart

import com.zalmeno.ss.business.domain.model.flowchart.FlowChartActions
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel

fun FlowChartDto.toFlowchart(): FlowChartModel {
    return FlowChartModel(
        id = id ?: "",
        content = content?.map { it.toFlowchartContent() } ?: emptyList(),
        startId = startId ?: "",
        title = title ?: ""
    )
}

fun FlowChartActionsDto.toFlowchartAction(): FlowChartActions {
    return FlowChartActions(
        title = title ?: "",
        nextId = nextId ?: ""
    )
}

/**
 * For example, a step whose JSON omits isFinal and actions becomes non-final with an empty action
 * list.
 */
fun FlowChartContentDto.toFlowchartContent(): FlowChartContent {
    return FlowChartContent(
        id = id ?: "",
        text = text ?: "",
        isFinal = isFinal ?: false,
        actions = actions?.map { it.toFlowchartAction() } ?: emptyList(),
        finalPageUrl = finalPageUrl ?: "",
        flowchartImageUrl = flowchartImageUrl ?: ""
    )
}
