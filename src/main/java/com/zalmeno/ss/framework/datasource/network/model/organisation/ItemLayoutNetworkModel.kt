/*
 * Holds a column count and the spacing between columns, as decoded by Gson.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable Int, so a missing key yields null rather than zero.
 */
data class ItemLayoutNetworkModel(
    @Expose
    @SerializedName("columnCount")
    val columnCount: Int?,
    @Expose
    @SerializedName("columnSpace")
    val columnSpace: Int?
)
