/*
 * Holds a user account as exchanged with the network in JSON through Gson. It carries credentials,
 * timestamps, the school and result lists parsed into SchoolResponseDto and ResultResponseDto,
 * board, topic and notification ids, and a topic subscription action. Every field is nullable, so
 * any subset of keys can be read.
 */
package com.zalmeno.ss.framework.datasource.network.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.user.model.TopicSubscriptionAction

/**
 * The last property's JSON key is topicsSubscriptionAction. Its NONE default applies only when
 * Kotlin code calls the constructor. Gson builds a class without a no-argument constructor without
 * calling it, so a missing key yields null there.
 */
data class AppUserDto(
    @Expose
    @SerializedName("password")
    val password: String?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("username")
    val username: String?,

    @Expose
    @SerializedName("created_time")
    val created_time: String?,

    @Expose
    @SerializedName("updated_time")
    val updated_time: String?,

    @Expose
    @SerializedName("schools")
    val schools: List<SchoolResponseDto>?,

    @Expose
    @SerializedName("results")
    val results: List<ResultResponseDto>?,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("tutorial_completed")
    val tutorial_completed: Boolean?,

    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("schema")
    val schema: String?,

    @Expose
    @SerializedName("ttl")
    val ttl: Int?,

    @Expose
    @SerializedName("_etag")
    val _etag: String?,

    @Expose
    @SerializedName("isAnonymous")
    val isAnonymous: Boolean?,

    @Expose
    @SerializedName("boards")
    val boards: List<String>?,

    @Expose
    @SerializedName("topics")
    val topics: List<String>?,

    @Expose
    @SerializedName("unreadNotifications")
    val unreadNotifications: List<String>?,

    @Expose
    @SerializedName("topicsSubscriptionAction")
    val topicSubscriptionAction: TopicSubscriptionAction? = TopicSubscriptionAction.NONE


)
