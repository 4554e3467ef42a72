/*
 * Translates organisation list entries between the cache entity and the domain model, copying id,
 * code, image_url, name and parentId, and offers list versions that map each element in order.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.organisation

import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationListCacheEntity

class OrganisationListCacheMapper(
    private val dateUtil: DateUtil
) : EntityMapper<OrganisationListCacheEntity, OrganisationListModel> {

    override fun mapToDto(domainModel: OrganisationListModel): OrganisationListCacheEntity {
        // The model's id must be set: a null id throws NullPointerException at the !! below, so
        // models without an id cannot be turned into cache entities.
        return OrganisationListCacheEntity(
            id = domainModel.id!!,
            code = domainModel.code,
            image_url = domainModel.image_url,
            name = domainModel.name,
            parentId = domainModel.parentId
        )
    }

    override fun mapFromDto(entity: OrganisationListCacheEntity): OrganisationListModel {
        return OrganisationListModel(
            id = entity.id,
            code = entity.code,
            image_url =  entity.image_url,
            name = entity.name,
            parentId = entity.parentId
        )
    }

    fun mapFromEntityList(organisationList: List<OrganisationListCacheEntity>): List<OrganisationListModel> {
        return organisationList.map { mapFromDto(it) }
    }

    /**
     * A single model with a null id makes the whole list conversion throw, rather than skipping
     * that one entry.
     */
    fun mapToEntityList(organisationList: List<OrganisationListModel>): List<OrganisationListCacheEntity> {
        return organisationList.map { mapToDto(it) }
    }
}
