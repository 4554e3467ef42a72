package app.rss.state

import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.ViewState

/**
 * The RSS screen's state: the feed last read from the network or the cache.
 */
data class RssFeedState(
    var rss: RssModel? = null
) : ViewState
