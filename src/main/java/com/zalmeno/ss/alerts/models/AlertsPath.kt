/*
 * The navigation data attached to an alert, as Gson reads it from keys that are mostly snake_case.
 */
package com.zalmeno.ss.alerts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable. Only notificationId uses a camelCase key, so changing its
 * SerializedName changes which JSON key is read.
 */
data class AlertsPath(
    @SerializedName("path")
    @Expose
    val path: String?,
    @SerializedName("link")
    @Expose
    val link: String?,
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("organisation_code")
    @Expose
    val organisationCode: String?,
    @SerializedName("header")
    @Expose
    val header: String?,
    @SerializedName("course_group_key")
    @Expose
    val courseGroupKey: String?,
    @SerializedName("course_code")
    @Expose
    val courseCode: String?,
    @SerializedName("notificationId")
    @Expose
    val notificationId: String?
)
