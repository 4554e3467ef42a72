/*
 * Wraps the single url carried by a section's sectionData JSON object.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SectionDataNetworkModel(
    @Expose
    @SerializedName("url")
    val url: String?
)
