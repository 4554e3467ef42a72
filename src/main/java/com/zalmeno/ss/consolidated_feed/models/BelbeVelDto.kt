/*
 * Holds one feed entry as Gson parses it from JSON, with every field nullable because any key may
 * be missing.
 */
package com.zalmeno.ss.consolidated_feed.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A feedType value other than "Rss" or "YouTube" leaves the field null.
 */
data class BelbeVelDto(
    @SerializedName("category")
    @Expose
    val category: String?,
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("feedType")
    @Expose
    val feedType: FeedType?,
    @SerializedName("link")
    @Expose
    val link: String?,
    @SerializedName("pubDate")
    @Expose
    val pubDate: String?,
    @SerializedName("thumbnail")
    @Expose
    val thumbnail: String?,
    @SerializedName("title")
    @Expose
    val title: String?
)
