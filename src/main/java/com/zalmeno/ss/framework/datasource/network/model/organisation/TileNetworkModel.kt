/*
 * Describes one tile as Gson parses it: title, image strings, colours, nested layout and metadata,
 * plus its order and whether it is hidden.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field except isHidden is nullable, so absent keys stay null; metadata comes from the JSON
 * key metaData, and id is a var that can be reassigned after parsing.
 */
data class TileNetworkModel(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("image")
    @Expose
    val image: String?,
    @SerializedName("iconImage")
    @Expose
    val iconImage: String?,
    @SerializedName("backgroundColor")
    @Expose
    val backgroundColor: String?,
    @SerializedName("textColor")
    @Expose
    val textColor: String?,
    @SerializedName("itemLayout")
    @Expose
    val itemLayout: ItemLayoutNetworkModel?,
    @SerializedName("metaData")
    @Expose
    val metadata: MetaDataNetworkModel?,
    @SerializedName("order")
    @Expose
    val order: Int?,
    @SerializedName("isHidden")
    @Expose
    val isHidden: Boolean
)
