/*
 * Converts a news-content network DTO into the domain NewsContent model by handing the whole
 * conversion to the DTO's own toNewsContent extension.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.news

import com.zalmeno.ss.business.domain.model.news.NewsContent
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter
import com.zalmeno.ss.framework.datasource.network.model.news.NewsContentDto
import com.zalmeno.ss.framework.datasource.network.model.news.toNewsContent

class NewsContentNetworkMapper(
    private val dateFormatter: DateFormatter
) {
    /**
     * Adds no field handling of its own, so any defaulting of missing values comes from
     * toNewsContent.
     */
    fun mapFromEntity(entity: NewsContentDto): NewsContent {
        return entity.toNewsContent()
    }
}
