package com.zalmeno.ss.framework.datasource.network.model.news

import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import mapper.toOrganisationDetails
import java.time.ZonedDateTime

/**
 * Absent strings and lists become empty rather than null. A missing publishDate falls back to the
 * current time, and now() runs once per field, so the two dates can differ slightly.
 */
fun NewsDto.toNews(
    theme: Theme = Theme.DefaultThemeFactory.createDefault(),
    onNewsActioned: (News) -> Unit
) = News(
    id = id ?: "",
    title = title ?: "",
    subtitle = subtitle ?: "",
    author = author ?: "",
    content = content ?: "",
    categories = categories ?: listOf(),
    roles = roles ?: listOf(),
    datePublishedFormatted = (publishDate?.toZonedDateTime() ?: ZonedDateTime.now()).toFormattedDate(DateFormat.UK),
    datePublished = publishDate?.toZonedDateTime() ?: ZonedDateTime.now(),
    lastModifiedDate = lastModifiedDate ?: "",
    thumbnail = thumbnail ?: "",
    hidden = hidden ?: "",
    theme = theme,
    organisationDetails = organisationDetails.toOrganisationDetails(),
    onActioned = onNewsActioned
)
