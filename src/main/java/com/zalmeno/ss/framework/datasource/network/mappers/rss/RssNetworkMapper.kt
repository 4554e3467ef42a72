package com.zalmeno.ss.framework.datasource.network.mappers.rss

import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.util.EntityMapper
import com.zalmeno.ss.framework.datasource.network.model.rss.RssDto

class RssNetworkMapper : EntityMapper<List<RssDto>, RssModel> {

    /**
     * Turns the list of feed entries into one model. Null entry fields become empty strings, and
     * the feed's own title and page link are always empty.
     */
    override fun mapFromDto(entity: List<RssDto>): RssModel {
        return RssModel(
            items = entity.map {
                RssListItemModel(
                    title = it.title ?: "",
                    imageUrl = it.image ?: "",
                    date = it.date ?: "",
                    pageLink = it.link ?: ""
                )
            },

            title = "",

            pageLink = ""
        )
    }

    override fun mapToDto(domainModel: RssModel): List<RssDto> {
        TODO("Not yet implemented")
    }
}
