/*
 * Holds one page record that Gson reads from JSON; any field may be null when its key is missing.
 */
package com.zalmeno.ss.framework.datasource.network.model.html

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * headerImg is read from the key headerImageUrl, not headerImg.
 */
class HtmlDto(
    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("eTag")
    @Expose
    val eTag: String?,

    @SerializedName("url")
    @Expose
    val url: String?,

    @SerializedName("html")
    @Expose
    val html: String?,

    @SerializedName("icon")
    @Expose
    val icon: String?,

    @SerializedName("headerImageUrl")
    @Expose
    val headerImg: String?
)
