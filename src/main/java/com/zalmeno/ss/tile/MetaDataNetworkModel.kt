/*
 * Carries tile metadata parsed from JSON by Gson, a payload model plus a type string; both fields
 * are nullable, so a key absent from the JSON leaves null.
 */
package com.zalmeno.ss.tile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.framework.datasource.network.model.organisation.PayloadDataNetworkModel

data class MetaDataNetworkModel(
    @Expose @SerializedName("payloadData") val payloadData: PayloadDataNetworkModel?,
    @Expose @SerializedName("type") val type: String?
)
