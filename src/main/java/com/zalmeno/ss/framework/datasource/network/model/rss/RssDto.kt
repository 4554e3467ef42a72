/*
 * Carries one feed item (title, image, date, link) that Gson reads from or writes to JSON under
 * matching key names.
 */
package com.zalmeno.ss.framework.datasource.network.model.rss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key leaves null.
 */
data class RssDto(
    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("image")
    val image: String?,

    @Expose
    @SerializedName("date")
    val date: String?,

    @Expose
    @SerializedName("link")
    val link: String?
)
