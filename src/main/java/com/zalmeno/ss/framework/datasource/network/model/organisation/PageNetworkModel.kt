/*
 * Describes a page as parsed from JSON: a title, an icon string and the list of content items
 * shown on it.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three properties are nullable, so callers must handle an absent contentItems list as well as
 * an empty one.
 */
data class PageNetworkModel(
    @SerializedName("contentItems")
    @Expose
    val contentItems: List<ContentItemNetworkModel>?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("title")
    @Expose
    val title: String?
)
