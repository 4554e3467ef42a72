package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.business.domain.model.user.VerificationStatus

/**
 * A school the user has joined, as the user service returns it. Missing keys leave null.
 */
data class SchoolResponseDto(
    @Expose @SerializedName("imageUrl")
    val imageUrl: String?,
    @Expose @SerializedName("alternateImageUrl")
    val alternateImageUrl: String?,
    @Expose @SerializedName("name")
    val name: String?,
    @Expose @SerializedName("organisationId")
    val organisationId: String?,
    @Expose @SerializedName("organisationCode")
    val organisationCode: String?,
    @Expose @SerializedName("parentId")
    val parentId: String?,
    @Expose @SerializedName("pinCode")
    val pinCode: String?,
    @Expose @SerializedName("role")
    val role: RoleResponseDto?,
    @Expose @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?
)
