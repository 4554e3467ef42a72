package com.zalmeno.ss.framework.datasource.network.mappers.rss

import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.rss.RssDto

class RssNetworkMapper : EntityMapper<List<RssDto>, RssModel> {

    /**
     * Turns the list of feed entries into one model. Null entry fields become empty strings, and
     * the feed's own id and update time are always empty.
     */
    override fun mapFromDto(entity: List<RssDto>): RssModel {
        return RssModel(
            rssItems = entity.map {
                RssListItemModel(
                    title = it.title ?: "",
                    image = it.image ?: "",
                    date = it.date ?: "",
                    link = it.link ?: ""
                )
            },

            id = "",

            lastUpdated = ""
        )
    }

    override fun mapToDto(domainModel: RssModel): List<RssDto> {
        TODO("Not yet implemented")
    }
}
