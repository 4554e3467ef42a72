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

    UNKNOWN;

    companion object {
        /**
         * The constant whose JSON name (its SerializedName, else its own name) is value; UNKNOWN
         * for any other.
         */
        fun fromString(value: String): ActionType = entries.firstOrNull {
            (ActionType::class.java.getField(it.name).getAnnotation(SerializedName::class.java)?.value ?: it.name) == value
        } ?: UNKNOWN
    }
}
