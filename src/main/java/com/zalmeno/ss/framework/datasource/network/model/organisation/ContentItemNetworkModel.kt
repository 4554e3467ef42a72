/*
 * Carries one content item read from JSON by Gson: a header image URL, a role, a URL and a video
 * id.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so callers must handle keys absent from the JSON.
 */
data class ContentItemNetworkModel(

    @SerializedName("headerImageUrl")
    @Expose
    val headerImageUrl: String?,

    @SerializedName("role")
    @Expose
    val role: String?,

    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("videoId")
    @Expose
    val videoId: String?
)
