/*
 * Copies HTML page records field by field between the cache entity and the domain model, in both
 * directions, with list helpers built on the single-item methods.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.html

import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.html.HtmlCacheEntity

class HtmlCacheMapper: EntityMapper<HtmlCacheEntity, HtmlModel> {
    override fun mapToDto(domainModel: HtmlModel): HtmlCacheEntity {
        // All seven fields are passed across unchanged, so a round trip through mapFromDto gives
        // back the same values.
        return HtmlCacheEntity(
            title = domainModel.title,
            eTag = domainModel.eTag,
            url = domainModel.url,
            icon = domainModel.icon,
            html = domainModel.html,
            role = domainModel.role,
            headerImg = domainModel.headerImg
        )
    }

    override fun mapFromDto(entity: HtmlCacheEntity): HtmlModel {
        return HtmlModel(
            title = entity.title,
            eTag = entity.eTag,
            url = entity.url,
            icon = entity.icon,
            html = entity.html,
            role = entity.role,
            headerImg = entity.headerImg
        )
    }

    fun entityListToList(entity: List<HtmlCacheEntity>): List<HtmlModel> {
        return entity.map { mapFromDto(it) }
    }

    /**
     * Unlike entityListToList, a null input is accepted here and yields a new empty ArrayList
     * rather than null.
     */
    fun listToEntityList(list: List<HtmlModel>?): List<HtmlCacheEntity> {
        return list?.map { mapToDto(it) } ?: arrayListOf()
    }
}
