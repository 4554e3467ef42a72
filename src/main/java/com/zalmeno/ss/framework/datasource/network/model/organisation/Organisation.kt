/*
 * Holds one organisation record as decoded from network JSON by Gson, with nested lists of groups,
 * roles, surveys, sub-menus, course groups and layout payloads kept in their own network model
 * types. Every property is nullable, so a key that is absent or null in the payload leaves that
 * property null rather than failing the decode.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Organisation(
    @SerializedName("_attachments")
    @Expose
    val _attachments: String?,
    @SerializedName("_etag")
    @Expose
    val _etag: String?,
    @SerializedName("_rid")
    @Expose
    val _rid: String?,
    @SerializedName("_self")
    @Expose
    val _self: String?,
    @SerializedName("_ts")
    @Expose
    val _ts: Int?,
    @SerializedName("allowOnboarding")
    @Expose
    val allowOnboarding: Boolean?,
    @SerializedName("calendar_url")
    @Expose
    val calendar_url: String?,
    @SerializedName("terms_url")
    @Expose
    val terms_url: String?,
    @SerializedName("certificate_from")
    @Expose
    val certificate_from: String?,
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("groups")
    @Expose
    val groupNetworkModels: List<GroupNetworkModel>?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("isPublic")
    @Expose
    val isPublic: Boolean?,
    @SerializedName("layoutPayload")
    @Expose
    val layoutPayLoad: LayOutPayLoadNetworkModel?,
    @SerializedName("layoutPayloads")
    @Expose
    val layOutPayLoads: List<LayOutPayLoadNetworkModel>?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("news_url")
    @Expose
    val news_url: String?,
    @SerializedName("organisation_surveys")
    @Expose
    val organisationSurveys: List<SurveyNetworkModel>?,
    @SerializedName("parent_id")
    @Expose
    val parent_id: String?,
    @SerializedName("roles")
    @Expose
    val roleNetworkModels: List<RoleNetworkModel>?,
    @SerializedName("schema")
    @Expose
    val schema: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("subMenus")
    @Expose
    val subMenuNetworkModels: List<SubMenuNetworkModel>?,
    @SerializedName("courseData")
    @Expose
    val courseGroupNetworkModels: List<CourseGroupNetworkModel>?
)
