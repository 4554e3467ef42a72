/*
 * Carries one survey as Gson decodes it: id, name, link, username, creation time and the roles
 * list as plain strings.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * organisation_details is decoded straight into OrganisationDetailsDto, and created_time stays a
 * raw string with no date parsing.
 */
data class SurveyNetworkModel(
    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("roles")
    val roles: List<String>?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("link")
    val link: String?,

    @Expose
    @SerializedName("username")
    val username: String?,

    @Expose
    @SerializedName("created_time")
    val created_time: String?,

    @Expose
    @SerializedName("organisation_details")
    val organisationDetails: OrganisationDetailsDto?
)
