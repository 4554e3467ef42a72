/*
 * Converts RSS feeds, each with an id, a lastUpdated value and a list of items, between the cache
 * entity and the domain model, mapping every item's title, image, date and link in both
 * directions.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.rss

import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheListItemEntity

class RssCacheMapper: EntityMapper<RssCacheEntity, RssModel> {
    override fun mapToDto(domainModel: RssModel): RssCacheEntity {
        return RssCacheEntity(
            id = domainModel.id,
            lastUpdated = domainModel.lastUpdated,
            rssItems = domainModel.rssItems.map {
                RssCacheListItemEntity(
                    title = it.title,
                    image = it.image,
                    date = it.date,
                    link = it.link)
            }

        )
    }

    /**
     * The cached item list and its elements may be null: a null list becomes an empty list, and a
     * null item or a null field becomes an empty string for each of the four fields, so a list
     * holding one null yields one item with all fields empty.
     */
    override fun mapFromDto(entity: RssCacheEntity): RssModel {
        return RssModel(
            id = entity.id,
            lastUpdated = entity.lastUpdated,
            rssItems = entity.rssItems?.map {
                RssListItemModel(title = it?.title ?: "",
                    image = it?.image ?: "",
                    date = it?.date ?: "",
                    link = it?.link ?: ""
                )
            } ?: emptyList()
        )
    }

    fun entityListToList(entityList: List<RssCacheEntity>): List<RssModel> {
        return entityList.map { mapFromDto(it) }
    }

    fun listToEntityList(modelList: List<RssModel>): List<RssCacheEntity> {
        return modelList.map { mapToDto(it) }
    }
}
