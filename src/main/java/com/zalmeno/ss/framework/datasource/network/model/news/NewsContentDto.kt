/*
 * Holds one news item's full record as Gson reads it from JSON, including attached files and
 * organisation details; toNewsContent turns it into the domain NewsContent.
 */
package com.zalmeno.ss.framework.datasource.network.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.framework.datasource.network.model.board.FileDataDto
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * Every property is nullable, so a missing key leaves null rather than failing the parse. The keys
 * _etag and organisation_details are written in a different style from the rest, so a rename must
 * keep each SerializedName value as it is.
 */
data class NewsContentDto(
    @SerializedName("_etag")
    @Expose
    val _etag: String?,

    @SerializedName("author")
    @Expose
    val author: String?,

    @SerializedName("content")
    @Expose
    val content: String?,

    @SerializedName("hidden")
    @Expose
    val hidden: Boolean?,

    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("lastModifiedDate")
    @Expose
    val lastModifiedDate: String?,

    @SerializedName("organisationCode")
    @Expose
    val organisationCode: String?,

    @SerializedName("publishDate")
    @Expose
    val publishDate: String?,

    @SerializedName("categories")
    @Expose
    val categories: List<String>?,

    @SerializedName("scheduledPublishDate")
    @Expose
    val scheduledPublishDate: String?,

    @SerializedName("schema")
    @Expose
    val schema: String?,

    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("ttl")
    @Expose
    val ttl: Int?,

    @SerializedName("fileData")
    @Expose
    val fileData: List<FileDataDto>?,

    @SerializedName("organisation_details")
    @Expose
    val organisationDetails: OrganisationDetailsDto?
)
