/*
 * Turns news DTOs from the network into domain News objects, either one at a time or as a whole
 * list. Each nullable text field falls back to an empty string and each nullable list to an empty
 * list, so these fields never reach the domain model as null. The publish date is kept both as a
 * ZonedDateTime and as text formatted with the UK date format.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.news

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter
import com.zalmeno.ss.framework.datasource.network.model.news.NewsDto
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import java.time.ZonedDateTime

class NewsNetworkMapper(
    private val dateFormatter: DateFormatter
) {

    /**
     * Keeps the input order and size, and an empty input gives an empty list.
     */
    fun entityListToList(entityList: List<NewsDto>): List<News> {
        val list: MutableList<News> = arrayListOf()
        for (entity in entityList) {
            list.add(mapFromEntity(entity))
        }
        return list
    }

    fun mapFromEntity(entity: NewsDto): News {
        // A missing publishDate becomes the current time, but each of the two date fields calls
        // ZonedDateTime.now() separately. organisationDetails is converted with no null fallback.
        return News(
            id = entity.id ?: "",
            title = entity.title ?: "",
            subtitle = entity.subtitle ?: "",
            author = entity.author ?: "",
            content = entity.content ?: "",
            categories = entity.categories ?: listOf(),
            roles = entity.roles ?: listOf(),

            publishDate = ((entity.publishDate)?.toZonedDateTime()
                ?: ZonedDateTime.now()).toFormattedDate(DateFormat.UK),

            publicLocalDateTime = (entity.publishDate)?.toZonedDateTime()
                ?: ZonedDateTime.now(),

            lastModifiedDate = entity.lastModifiedDate ?: "",
            thumbnail = entity.thumbnail ?: "",
            hidden = entity.hidden ?: "",

            organisationDetails = entity.organisationDetails.toOrganisationDetails()
        )
    }
}
