/*
 * Gson fills this from a layout JSON object, nesting logo URLs, sections and theme in their own
 * models beside a role id.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because missing JSON keys stay null.
 */
data class LayOutPayLoadNetworkModel (
    @Expose
    @SerializedName("logoUrls")
    val logoUrlsNetworkModel : LogoUrlsNetworkModel?,
    @Expose
    @SerializedName("sections")
    val sectionNetworkModels : List<SectionNetworkModel>?,
    @Expose
    @SerializedName("theme")
    val themeNetworkModel : ThemeNetworkModel?,
    @Expose
    @SerializedName("roleId")
    val roleId : String?
)
