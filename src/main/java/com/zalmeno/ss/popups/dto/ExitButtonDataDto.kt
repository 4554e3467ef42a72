/*
 * Gson reads the exit button's title and color, and each one is null when the JSON lacks it.
 */
package com.zalmeno.ss.popups.dto

import com.google.gson.annotations.SerializedName

class ExitButtonDataDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("color")
    val color: String? = null,
)
