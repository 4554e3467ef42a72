package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The role the user holds at a school. Missing keys leave null.
 */
data class RoleResponseDto(
    @Expose @SerializedName("age_group")
    val ageGroup: String?,
    @Expose @SerializedName("emailOptional")
    val emailOptional: Boolean?,
    @Expose @SerializedName("id")
    val id: String?,
    @Expose @SerializedName("name")
    val name: String?,
    @Expose @SerializedName("colour")
    val colour: String?,
    @Expose @SerializedName("push_channel")
    val pushChannel: String?
)
