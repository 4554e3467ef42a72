/*
 * Carries two corner radius integers for a component, read from JSON by Gson.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both are Int?, so a missing key gives null rather than zero.
 */
data class ComponentStyleDto(
    @SerializedName("cornerRadius")
    @Expose
    val cornerRadius: Int?,

    @SerializedName("innerCornerRadius")
    @Expose
    val innerCornerRadius: Int?,
)
