/*
 * Maps a JSON user record, such as the body returned after registration, onto a Kotlin data class
 * through Gson, with each property bound to its JSON key by @SerializedName. Every property is
 * nullable, so a key missing from the payload leaves that property null. The @Expose marks keep
 * every field mapped even when Gson is built to skip unexposed fields.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names copy the snake_case keys as they stand, such as _etag and created_time, while
 * tutorial_completed and updated_time become camelCase. The list fields hold untyped Any?
 * elements, so callers must inspect or cast each entry.
 */
data class RegisterResponseDto(

    @Expose @SerializedName("_etag")
    val _etag: String?,

    @Expose @SerializedName("additionalData")
    val additionalData: Any?,

    @Expose @SerializedName("courses")
    val courses: List<Any?>?,

    @Expose @SerializedName("created_time")
    val created_time: String?,

    @Expose @SerializedName("email")
    val email: String?,

    @Expose @SerializedName("groups")
    val groups: List<Any?>?,

    @Expose @SerializedName("id")
    val id: String?,

    @Expose @SerializedName("password")
    val password: String?,

    @Expose @SerializedName("results")
    val results: List<Any?>?,

    @Expose @SerializedName("schema")
    val schema: String?,

    @Expose @SerializedName("schools")
    val schools: List<Any?>?,

    @Expose @SerializedName("ttl")
    val ttl: Int?,

    @Expose @SerializedName("tutorial_completed")
    val tutorialCompleted: Boolean?,

    @Expose @SerializedName("updated_time")
    val updatedTime: String?,

    @Expose @SerializedName("username")
    val username: String?
)
