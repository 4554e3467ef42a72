/*
 * Converts a parsed news-content record into the domain NewsContent, replacing each null with an
 * empty string, false, zero or an empty list.
 */
package com.zalmeno.ss.framework.datasource.network.model.news

import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.business.domain.model.news.NewsContent
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime
import app.filetype.toFileType
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import java.time.ZonedDateTime

/**
 * publishDate is parsed and formatted with DateFormat.UK; when it is null, or its parse yields
 * null, the current time is formatted instead, so the item shows today's date.
 */
fun NewsContentDto.toNewsContent(): NewsContent {
    // Each file keeps only the text after the last dot of its type, so "doc.pdf" gives "pdf" and a
    // null type maps an empty string; a file with no name shows "Open File".
    return NewsContent(
        _etag = this._etag ?: "",
        author = this.author ?: "",
        content = this.content ?: "",
        hidden = this.hidden ?: false,
        id = this.id ?: "",
        lastModifiedDate = this.lastModifiedDate ?: "",
        organisationCode = this.organisationCode ?: "",
        categories = this.categories ?: listOf(),
        publishDate = this
            .publishDate?.toZonedDateTime()
            ?.toFormattedDate(DateFormat.UK) ?: ZonedDateTime.now().toFormattedDate(DateFormat.UK),
        scheduledPublishDate = this.scheduledPublishDate ?: "",
        schema = this.schema ?: "",
        title = this.title ?: "",
        ttl = this.ttl ?: 0,
        fileData = this.fileData?.map { file ->
            FileData(
                file.name ?: "Open File",
                file.url ?: "",
                file.type?.let { it.substringAfterLast(".") }?.toFileType() ?: "".toFileType()
            )
        } ?: listOf(),
        organisationDetails = this.organisationDetails.toOrganisationDetails()
    )
}
