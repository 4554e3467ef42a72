/*
 * Describes a role decoded by Gson, each field mapped one to one from its JSON key, with the
 * snake_case keys kept as Kotlin property names.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing emailOptional gives null, not false.
 */
data class RoleNetworkModel(
    @Expose
    @SerializedName("age_group")
    val age_group: String?,

    @Expose
    @SerializedName("emailOptional")
    val emailOptional: Boolean?,

    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("push_channel")
    val push_channel: String?
)
