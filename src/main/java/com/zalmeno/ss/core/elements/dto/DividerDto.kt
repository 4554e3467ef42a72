/*
 * Gson model of a divider's visibility and colour.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName

/**
 * toDividerEntity reapplies these defaults when the JSON supplies null.
 */
data class DividerDto(
    @SerializedName("isVisible")
    val isVisible: Boolean? = false,
    @SerializedName("color")
    val color: String? = "#E3047D"
)
