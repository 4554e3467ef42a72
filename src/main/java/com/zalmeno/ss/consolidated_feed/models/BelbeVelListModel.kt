/*
 * Represents one displayed feed item, picking its button label from the feed type and passing
 * clicks to an optional callback.
 */
package com.zalmeno.ss.consolidated_feed.models

import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import image.ImageSource

data class BelbeVelListModel(
    val category: String,
    val code: String,
    val feedType: FeedType,
    val link: String,
    val pubDate: String,
    val thumbnail: String,
    val title: String,
    val theme: Theme = Theme.DefaultThemeFactory.createDefault(),
    private val onBelbeVelActioned: ((BelbeVelListModel) -> Unit)? = null
) {

    /**
     * YouTube items use watch_now; RSS and UNKNOWN both fall back to read_now.
     */
    val actionButtonResource: Int
        get() = if (feedType == FeedType.YOUTUBE) R.string.watch_now else R.string.read_now

    /**
     * Hands this item to the callback, and does nothing when the callback is the default null.
     */
    fun onClick() {
        onBelbeVelActioned?.invoke(this)
    }

    fun getUrlImage(): ImageSource {
        return ImageSource(R.drawable.ic_youtube_play_icon_svg, thumbnail)
    }
}
