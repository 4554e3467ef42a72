package com.zalmeno.ss.framework.datasource.network.model.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * Gson model for a news list entry. Every field is nullable. Only this model has subtitle, roles
 * and thumbnail, and its hidden is a String, not a Boolean.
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
