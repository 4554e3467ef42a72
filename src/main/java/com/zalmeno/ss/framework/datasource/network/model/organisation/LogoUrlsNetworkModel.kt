/*
 * Carries two optional image URLs, one for the header and one for the logo, read from JSON by
 * Gson.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoUrlsNetworkModel (
    @Expose
    @SerializedName("headerImageUrl")
    val headerImageUrl: String?,
    @Expose
    @SerializedName("logoImageUrl")
    val logoImageUrl: String?
)
