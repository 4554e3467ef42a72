/*
 * Decodes one board from JSON with Gson. Members and messages become lists of MemberDto and
 * MessageDto, the owner becomes an OwnerDto, and organisation details reuse
 * OrganisationDetailsDto. Every property is nullable and dates stay raw strings, so callers must
 * handle absent keys.
 */
package com.zalmeno.ss.framework.datasource.network.model.board

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * Only the organisation details key is snake_case; all the other keys are camelCase.
 */
data class BoardDto(
    @SerializedName("closed")
    @Expose
    val closed: Boolean?,
    @SerializedName("createdDate")
    @Expose
    val createdDate: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("joinCode")
    @Expose
    val joinCode: String?,
    @SerializedName("members")
    @Expose
    val members: List<MemberDto>?,
    @SerializedName("messages")
    @Expose
    val messages: List<MessageDto>?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("organisationCode")
    @Expose
    val organisationCode: String?,
    @SerializedName("owner")
    @Expose
    val owner: OwnerDto?,
    @SerializedName("organisation_details")
    @Expose
    val organisationDetails: OrganisationDetailsDto?
)
