package com.zalmeno.ss.consolidated_feed.models

import com.google.gson.annotations.SerializedName

enum class FeedType {
    @SerializedName("Rss")
    RSS,

    @SerializedName("YouTube")
    YOUTUBE,

    /**
     * Has no serialized name; toBelbeVel substitutes it when feedType is null.
     */
    UNKNOWN
}
