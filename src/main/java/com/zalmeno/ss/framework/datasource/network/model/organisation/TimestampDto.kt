/*
 * Wraps the single utc number from JSON as a non-nullable Int.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimestampDto(
    @SerializedName("utc")
    @Expose
    val utc: Int
)
