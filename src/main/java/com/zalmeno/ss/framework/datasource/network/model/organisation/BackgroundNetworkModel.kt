/*
 * Carries a background style read from JSON by Gson: a gradient flag plus main and secondary color
 * strings.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null.
 */
data class BackgroundNetworkModel(

    @SerializedName("isGradient")
    @Expose
    val isGradient: Boolean?,

    @SerializedName("mainColor")
    @Expose
    val mainColor: String?,

    @SerializedName("secondaryColor")
    @Expose
    val secondaryColor: String?

    )
