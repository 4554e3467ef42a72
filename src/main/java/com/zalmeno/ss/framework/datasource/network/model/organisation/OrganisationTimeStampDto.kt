/*
 * Wraps the single timestamp object that Gson reads from the JSON key "timestamp" into a
 * TimestampDto.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrganisationTimeStampDto(
    @SerializedName("timestamp")
    @Expose
    val timestamp: TimestampDto
)
