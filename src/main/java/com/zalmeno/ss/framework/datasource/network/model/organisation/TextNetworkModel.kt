/*
 * Holds the theme text colours Gson reads from JSON, each nullable so a missing key stays null.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * headerColor reads the JSON key headerTextColor.
 */
data class TextNetworkModel(
    @SerializedName("primaryColor")
    @Expose
    val primaryColor: String?,
    @SerializedName("secondaryColor")
    @Expose
    val secondaryColor: String?,
    @SerializedName("toolbarColor")
    @Expose
    val toolbarColor: String?,
    @SerializedName("headerTextColor")
    @Expose
    val headerColor: String?
)
