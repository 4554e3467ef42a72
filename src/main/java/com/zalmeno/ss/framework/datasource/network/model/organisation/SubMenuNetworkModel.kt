/*
 * Pairs a menuKey with its sections, reading the JSON key sections into sectionNetworkModels.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubMenuNetworkModel(
    @Expose
    @SerializedName("menuKey")
    val menuKey: String?,

    @Expose
    @SerializedName("sections")
    val sectionNetworkModels: List<SectionNetworkModel>?
)
