/*
 * Holds the user and school identity fields for support metadata as strings, and SerializedName
 * fixes each JSON key Gson writes.
 */
package com.zalmeno.ss.analytics.models

import com.google.gson.annotations.SerializedName

data class UserMetadata
constructor(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("parentCode")
    val parentCode: String,
    @SerializedName("orgCode")
    val orgCode: String,
    @SerializedName("schoolName")
    val schoolName: String,
    @SerializedName("roleName")
    val roleName: String
)
