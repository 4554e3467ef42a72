/*
 * Holds a section's URL, which Gson reads and writes under the JSON key url.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SectionDataCacheModel(
    @Expose
    @SerializedName("url")
    val url: String
)
