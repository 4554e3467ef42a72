/*
 * Pairs a type string with an optional payload model, both filled by Gson from the matching JSON
 * keys.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetaDataNetworkModel (
    @Expose
    @SerializedName("payloadData")
    val payloadDataNetworkModel: PayloadDataNetworkModel?,
    @Expose
    @SerializedName("type")
    val type: String?
)
