package com.zalmeno.ss.business.domain.model.news

import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.organisation.model.OrganisationDetails

/*
 * Holds the model for the NewsContent fields coming from the News API
 *
 * @property _etag: holds etag value
 * @property author: holds data for the author
 * @property content: holds html and information on the page to display
 * @property hidden: holds data for news article
 * @property id: holds the id value of the news article
 * @property categories: holds all categories
 * @property lastModifiedDate: holds the latest date
 * @property organisationCode: the organisation associated with this News
 * @property publishDate: the date for publication
 * @property scheduledPublishDate: the scheduled date for publication
 * @property schema: holds the json for the schema
 * @property title: title for the article
 * @property ttl: timetolive
 * @property fileData: lets any Files returned (images) to be added to the news content
 */
data class NewsContent(
    val _etag: String,
    val author: String,
    val content: String,
    val hidden: Boolean,
    val id: String,
    val categories: List<String>,
    val lastModifiedDate: String,
    val organisationCode: String,
    val publishDate: String,
    val scheduledPublishDate: String,
    val schema: String,
    val title: String,
    val ttl: Int,
    val fileData: List<FileData>,
    val organisationDetails: OrganisationDetails
)
