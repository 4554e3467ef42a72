/*
 * Converts cached response entities into domain models and back by copying fields by hand through
 * every nested level: the top-level kind, etag, page info and last-updated value, then each item
 * with its id, snippet, resource id and default, high and medium thumbnails. mapFromDto and
 * mapToDto each convert one object, and the two list helpers run them over every element in input
 * order. The mapper holds no state, so its methods need no call order and one instance can serve
 * both directions.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia

import com.zalmeno.ss.business.domain.model.ralrelia.DefaultModel
import com.zalmeno.ss.business.domain.model.ralrelia.HighModel
import com.zalmeno.ss.business.domain.model.ralrelia.IdModel
import com.zalmeno.ss.business.domain.model.ralrelia.ItemModel
import com.zalmeno.ss.business.domain.model.ralrelia.MediumModel
import com.zalmeno.ss.business.domain.model.ralrelia.PageInfoModel
import com.zalmeno.ss.business.domain.model.ralrelia.ResourceIdModel
import com.zalmeno.ss.business.domain.model.ralrelia.SnippetModel
import com.zalmeno.ss.business.domain.model.ralrelia.ThumbnailsModel
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.DefaultCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.HighCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.IdCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.ItemCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.MediumCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.PageInfoCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.ResourceIdCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.SnippetCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.ThumbnailsCache
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.RalreLiaCacheEntity

/**
 * Implements EntityMapper for the cache entity and RalreLiaModel pair; only mapFromDto and
 * mapToDto carry override, so the two list helpers belong to this class alone.
 */
class RalreLiaCacheMapper : EntityMapper<RalreLiaCacheEntity, RalreLiaModel> {

    /**
     * Maps each entity through mapFromDto into a new list of the same size and order; an empty
     * input gives an empty list, and the input list itself is not changed.
     */
    fun entityListToList(entityList: List<RalreLiaCacheEntity>): List<RalreLiaModel> {
        val list: MutableList<RalreLiaModel> = ArrayList()
        for (entity in entityList) {
            list.add(mapFromDto(entity))
        }
        return list
    }

    /**
     * Reverse of entityListToList: each domain model goes through mapToDto, so index i of the
     * result always comes from index i of the input, and empty input yields an empty list.
     */
    fun listToEntityList(videoList: List<RalreLiaModel>): List<RalreLiaCacheEntity> {
        val list: MutableList<RalreLiaCacheEntity> = ArrayList()
        for (domain in videoList) {
            list.add(mapToDto(domain))
        }
        return list
    }

    /**
     * Builds a fresh domain tree from the entity; kind, etag, page info and lastUpdated pass
     * straight through, while each item is rebuilt by the lambda below.
     */
    override fun mapFromDto(entity: RalreLiaCacheEntity): RalreLiaModel {
        return RalreLiaModel(
            id = "1",
            kind = entity.kind,
            etag = entity.etag,
            items = entity.items.map {
                // Every cache item becomes a new ItemModel with its own IdModel, SnippetModel,
                // ResourceIdModel and three thumbnail models; map keeps item order, so two cached
                // items yield two models in the same order.
                ItemModel(
                    id = IdModel(
                        kind = it.id.kind,
                        videoId = it.id.videoId
                    ),
                    etag = it.etag,
                    kind = it.kind,
                    snippet = SnippetModel(
                        channelId = it.snippet.channelId,
                        channelTitle = it.snippet.channelTitle,
                        description = it.snippet.description,
                        playlistId = it.snippet.playlistId,
                        position = it.snippet.position,
                        publishedAt = it.snippet.publishedAt,
                        resourceId = ResourceIdModel(
                            kind = it.snippet.resourceId.kind,
                            videoId = it.snippet.resourceId.videoId
                        ),
                        thumbnails = ThumbnailsModel(
                            default = DefaultModel(
                                height = it.snippet.thumbnails.default.height,
                                url = it.snippet.thumbnails.default.url,
                                width = it.snippet.thumbnails.default.width
                            ),
                            high = HighModel(
                                height = it.snippet.thumbnails.high.height,
                                url = it.snippet.thumbnails.high.url,
                                width = it.snippet.thumbnails.high.width
                            ),
                            medium = MediumModel(
                                height = it.snippet.thumbnails.medium.height,
                                url = it.snippet.thumbnails.medium.url,
                                width = it.snippet.thumbnails.medium.width
                            )
                        ),
                        title = it.snippet.title
                    )
                )
            },
            pageInfo = PageInfoModel(
                resultsPerPage = entity.pageInfo.resultsPerPage,
                totalResults = entity.pageInfo.totalResults
            ),
            lastUpdated = entity.lastUpdated
        )
    }

    /**
     * Mirror of mapFromDto for storage: the domain id is copied as is, and because the arguments
     * are named, listing items before kind here does not change the result.
     */
    override fun mapToDto(domainModel: RalreLiaModel) = RalreLiaCacheEntity(
        id = domainModel.id,
        etag = domainModel.etag,
        items = domainModel.items.map {
            // Each domain item is rebuilt as an ItemCache with new nested cache objects; a field
            // added to the item or snippet models needs a matching line here and in mapFromDto, or
            // it is dropped when data goes to cache and back.
            ItemCache(
                id = IdCache(
                    kind = it.id.kind,
                    videoId = it.id.videoId
                ),
                etag = it.etag,
                kind = it.kind,
                snippet = SnippetCache(
                    channelId = it.snippet.channelId,
                    channelTitle = it.snippet.channelTitle,
                    description = it.snippet.description,
                    playlistId = it.snippet.playlistId,
                    position = it.snippet.position,
                    publishedAt = it.snippet.publishedAt,
                    resourceId = ResourceIdCache(
                        kind = it.snippet.resourceId.kind,
                        videoId = it.snippet.resourceId.videoId
                    ),
                    thumbnails = ThumbnailsCache(
                        default = DefaultCache(
                            height = it.snippet.thumbnails.default.height,
                            url = it.snippet.thumbnails.default.url,
                            width = it.snippet.thumbnails.default.width
                        ),
                        high = HighCache(
                            height = it.snippet.thumbnails.high.height,
                            url = it.snippet.thumbnails.high.url,
                            width = it.snippet.thumbnails.high.width
                        ),
                        medium = MediumCache(
                            height = it.snippet.thumbnails.medium.height,
                            url = it.snippet.thumbnails.medium.url,
                            width = it.snippet.thumbnails.medium.width
                        )
                    ),
                    title = it.snippet.title
                )
            )
        },
        kind = domainModel.kind,
        pageInfo = PageInfoCache(
            resultsPerPage = domainModel.pageInfo.resultsPerPage,
            totalResults = domainModel.pageInfo.totalResults
        ),
        lastUpdated = domainModel.lastUpdated
    )
}
