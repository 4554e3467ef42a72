/*
 * Pairs an image id with its URL as Gson reads them; id is a var, so it can be reassigned after
 * parsing.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TileImageNetwork(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String?
)
