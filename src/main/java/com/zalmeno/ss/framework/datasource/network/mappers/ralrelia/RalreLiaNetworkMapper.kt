/*
 * Turns a network response into its domain model in one pass. Every missing value becomes an empty
 * string, a zero or an empty list, so the model holds no nulls. Nested parts are reached by safe
 * calls: the items, each item's id and snippet, the snippet's resource id and its three thumbnail
 * sizes, and the page info. A null at any level therefore gives defaults for everything below it.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.ralrelia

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
import com.zalmeno.ss.framework.datasource.network.model.ralrelia.RalreLiaDto

/**
 * Plugs into the shared EntityMapper contract, so callers that take that interface can turn a
 * response into its model.
 */
class RalreLiaNetworkMapper: EntityMapper<RalreLiaDto, RalreLiaModel> {
    /**
     * Builds the model from positional arguments. The first and last arguments are always empty
     * strings and are not read from the response.
     */
    override fun mapFromDto(dto: RalreLiaDto): RalreLiaModel {

        return RalreLiaModel(
            "",
            dto.kind ?: "",
            dto.etag ?: "",
            dto.items?.map {
                ItemModel(
                    etag = it.etag ?: "",
                    id = IdModel(kind = it.id?.kind ?: "",
                        videoId = it.id?.videoId ?: ""),
                    kind = it.kind ?: "",
                    snippet = SnippetModel(
                        channelId = it.snippetDto?.channelId ?: "",
                        channelTitle = it.snippetDto?.channelTitle ?: "",
                        description = it.snippetDto?.description ?: "",
                        playlistId = it.snippetDto?.playlistId ?: "",
                        position = it.snippetDto?.position ?: 0,
                        publishedAt = it.snippetDto?.publishedAt ?: "",
                        resourceId = ResourceIdModel(kind = it.snippetDto?.resourceIdDto?.kind ?: "",
                           videoId = it.snippetDto?.resourceIdDto?.videoId ?: ""),
                            thumbnails = ThumbnailsModel(
                                default = DefaultModel(
                                    height = it.snippetDto?.thumbnailsDto?.default?.height ?: 0,
                                    url = it.snippetDto?.thumbnailsDto?.default?.url ?: "",
                                    width = it.snippetDto?.thumbnailsDto?.default?.width ?: 0),
                                high = HighModel(
                                    height = it.snippetDto?.thumbnailsDto?.high?.height ?: 0,
                                    url = it.snippetDto?.thumbnailsDto?.high?.url ?: "",
                                    width = it.snippetDto?.thumbnailsDto?.high?.width ?: 0),
                                medium = MediumModel(
                                    height = it.snippetDto?.thumbnailsDto?.medium?.height ?: 0,
                                    url = it.snippetDto?.thumbnailsDto?.medium?.url ?: "",
                                    width = it.snippetDto?.thumbnailsDto?.medium?.width ?: 0
                                )),
                            title = it.snippetDto?.title ?: ""
                    ),
                )
            } ?: emptyList(),
            PageInfoModel(resultsPerPage = dto.pageInfoDto?.resultsPerPage ?: 0,
                totalResults = dto.pageInfoDto?.totalResults ?: 0),
            ""

        )
    }

    override fun mapToDto(model: RalreLiaModel): RalreLiaDto {
        TODO("Not yet implemented")
    }
}
