/*
 * Converts flowchart data between the network DTO and the domain model in both directions. Reading
 * uses the DTO's toFlowchart extension. Writing rebuilds the DTO tree by hand, copying each
 * content node and each of its actions field by field. The list helpers apply these per-item
 * conversions in order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.flowchart

import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartActionsDto
import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartContentDto
import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartDto
import com.zalmeno.ss.framework.datasource.network.model.flowchart.toFlowchart

class FlowChartNetworkMapper: EntityMapper<FlowChartDto, FlowChartModel> {
    fun entityListToList(entityList: List<FlowChartDto>): List<FlowChartModel> {
        return entityList.map { mapFromDto(it) }
    }

    fun listToEntityList(entityList: List<FlowChartModel>): List<FlowChartDto> {
        return entityList.map { mapToDto(it) }
    }

    override fun mapFromDto(dto: FlowChartDto): FlowChartModel {
        return dto.toFlowchart()
    }

    override fun mapToDto(domainModel: FlowChartModel): FlowChartDto {
        // Node order and action order stay as they are in the model, and nextId values are copied
        // unchanged, so links between nodes by id still resolve after conversion.
        return FlowChartDto(
            id = domainModel.id,
            content = domainModel.content.map {
                FlowChartContentDto(
                    id = it.id,
                    text = it.text,
                    isFinal = it.isFinal,
                    actions = it.actions.map { actionsDto ->
                        FlowChartActionsDto(
                            title = actionsDto.title,
                            nextId = actionsDto.nextId
                        )
                    },
                    finalPageUrl = it.finalPageUrl,
                    flowchartImageUrl = it.flowchartImageUrl
                )
            },
            startId = domainModel.startId,
            title = domainModel.title
        )
    }
}
