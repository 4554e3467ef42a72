/*
 * Gson form of a popup's metadata: an optional title, an isFinalPopup flag that defaults to false,
 * and exit button data.
 */
package com.zalmeno.ss.popups.dto

import com.google.gson.annotations.SerializedName

class PopupMetaDataDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("isFinalPopup")
    val isFinalPopup: Boolean? = false,

    @SerializedName("exitButtonData")
    val exitButtonData: ExitButtonDataDto? = null,
)
