/*
 * Defines the Gson model for a news list entry and its conversion to the domain News. toNews fills
 * nulls with empty values, parses the publish date into both a UK-formatted string and a
 * ZonedDateTime, and attaches a theme and an action callback that the domain object carries.
 */
package com.zalmeno.ss.framework.datasource.network.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto
import com.zalmeno.ss.business.domain.model.news.News
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import java.time.ZonedDateTime

/**
 * hidden is a String here, unlike the Boolean in NewsContentDto, so toNews passes it through
 * unchanged, with null becoming an empty string.
 */
data class NewsDto(
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("subtitle")
    @Expose
    val subtitle: String?,

    @SerializedName("author")
    @Expose
    val author: String?,

    @SerializedName("content")
    @Expose
    val content: String?,

    @SerializedName("categories")
    @Expose
    val categories: List<String>?,

    @SerializedName("roles")
    @Expose
    val roles: List<String>?,

    @SerializedName("publishDate")
    @Expose
    val publishDate: String?,

    @SerializedName("lastModifiedDate")
    @Expose
    val lastModifiedDate: String?,

    @SerializedName("thumbnail")
    @Expose
    val thumbnail: String?,

    @SerializedName("hidden")
    @Expose
    val hidden: String?,

    @SerializedName("organisation_details")
    @Expose
    val organisationDetails: OrganisationDetailsDto?
)

/**
 * theme defaults to Theme.DefaultThemeFactory.createDefault() when the caller omits it. The
 * publish date is parsed twice, once for each output field, and each fallback calls
 * ZonedDateTime.now() on its own, so a missing date means two separate clock reads.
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
    publishDate = (publishDate?.toZonedDateTime() ?: ZonedDateTime.now()).toFormattedDate(DateFormat.UK),
    publicLocalDateTime = publishDate?.toZonedDateTime() ?: ZonedDateTime.now(),
    lastModifiedDate = lastModifiedDate ?: "",
    thumbnail = thumbnail ?: "",
    hidden = hidden ?: "",
    theme = theme,
    organisationDetails = organisationDetails.toOrganisationDetails(),
    onNewsActioned = onNewsActioned
)
