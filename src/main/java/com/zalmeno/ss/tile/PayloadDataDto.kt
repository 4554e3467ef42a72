/*
 * Describes a tile's JSON payload as a Gson-mapped data class with one nullable property for each
 * key, so a response that leaves out a key gives null instead of failing. @SerializedName maps
 * each key by name. @Expose marks every property for inclusion when Gson is set to skip fields
 * without it. The mappers in PayloadDataDtoKt.kt replace these nulls with defaults before the data
 * goes any further.
 */
package com.zalmeno.ss.tile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson can build instances without running the Kotlin
 * constructor, so a non-null type would not stop a missing key from arriving as null. Note that
 * webRenderType is filled from the JSON key "renderType", not from a key of its own name.
 */
data class PayloadDataDto(
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("headerImage")
    val headerImage: String?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("playlistId")
    val playlistId: String?,
    @Expose
    @SerializedName("twitterId")
    val twitterId: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("headerTitle")
    val headerTitle: String?,
    @Expose
    @SerializedName("childMenuKey")
    val childMenuKey: String?,
    @Expose
    @SerializedName("clubState")
    val clubState: String?,
    @Expose
    @SerializedName("courseGroupKey")
    val courseGroupKey: String?,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("channelId")
    val channelId: String?,
    @Expose
    @SerializedName("roleAdminIds")
    val roleAdminIds: List<String>?,
    @Expose
    @SerializedName("pageId")
    val pageId: String?,
    @Expose
    @SerializedName("popupId")
    val popupId: String?,
    @Expose
    @SerializedName("directoryType")
    val directoryType: String?,
    @Expose
    @SerializedName("headerDescription")
    val headerDescription: String?,
    @Expose
    @SerializedName("submittedFormFilterId")
    val submittedFormFilterId: String?,
    @Expose
    @SerializedName("orderBy")
    val orderBy: String?,
    @Expose
    @SerializedName("filterBy")
    val filterBy: String?,
    @Expose
    @SerializedName("filterPlaceholder")
    val filterPlaceholder: String?,
    @Expose
    @SerializedName("headerVideoId")
    val headerVideoId: String?,
    @Expose
    @SerializedName("flowchartId")
    val flowchartId: String?,
    @Expose
    @SerializedName("renderType")
    val webRenderType: String?
)
