/*
 * Holds three interface colours that Gson decodes from the accentColor, primaryColor and
 * secondaryColor keys.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Colours stay as nullable strings, and nothing here parses or checks their format.
 */
data class InterfaceNetworkModel(
    @Expose
    @SerializedName("accentColor")
    val accentColor: String?,
    @Expose
    @SerializedName("primaryColor")
    val primaryColor: String?,
    @Expose
    @SerializedName("secondaryColor")
    val secondaryColor: String?
)
