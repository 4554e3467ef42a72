/*
 * Maps organisation list entries from network DTOs to domain OrganisationListModel objects through
 * the EntityMapper interface, and mapFromEntityList applies mapFromDto to each element in order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.organisation.OrganisationListDto

class OrganisationListNetworkMapper : EntityMapper<OrganisationListDto, OrganisationListModel> {

    fun mapFromEntityList(entities: List<OrganisationListDto>): List<OrganisationListModel> {
        return entities.map { mapFromDto(it) }
    }

    override fun mapToDto(domainModel: OrganisationListModel): OrganisationListDto {
        TODO("Not yet implemented")
    }

    /**
     * Each null field becomes an empty string, so callers cannot tell a missing parentId from an
     * empty one.
     */
    override fun mapFromDto(entity: OrganisationListDto): OrganisationListModel {
        return OrganisationListModel(
            id = entity.id ?: "",
            code = entity.code ?: "",
            image_url = entity.image_url ?: "",
            name = entity.name ?: "",
            parentId = entity.parentId ?: "",
        )
    }
}
