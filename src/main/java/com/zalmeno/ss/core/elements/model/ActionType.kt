package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each constant to its JSON string, and UNKNOWN has no serialized name.
 */
enum class ActionType {

    @SerializedName("Call")
    CALL,

    @SerializedName("Email")
    EMAIL,

    @SerializedName("Navigation")
    NAVIGATION,

    @SerializedName("WebView")
    WEBVIEW,

    @SerializedName("Popup")
    POPUP,

    @SerializedName("Exit")
    EXIT,

    @SerializedName("TileMetadata")
    TILE_METADATA,

    UNKNOWN
}
