/*
 * Gson payload naming an action's target; every field is optional and null when absent, and the
 * JSON key tileMetadata maps to tileMetaData.
 */
package com.zalmeno.ss.core.elements.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.tile.TileMetaDataDto

@Keep
data class ActionDataDto(
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("pageId")
    val pageId: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("popupId")
    val popupId: String? = null,

    @SerializedName("tileMetadata")
    val tileMetaData: TileMetaDataDto? = null
)
