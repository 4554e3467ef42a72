package app.rss.state

import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessage

/**
 * The RSS screen's requests: the feed from the cache or the network, storing a fetched feed,
 * cancelling, and a plain message.
 */
sealed class RssStateEvent : StateEvent {

    class GetRssFromCache : RssStateEvent() {
        override fun errorInfo(): String = "Error getting rss list from cache."
        override fun eventName(): String = "GetRssFromCache"
        override fun isLoading(): Boolean = true
    }

    /** url defaults to the feed under the backend's base address (RssApi's feeds/rss), which the RSS screen reads. */
    class GetRssFromNetwork(val url: String = "feeds/rss") : RssStateEvent() {
        override fun errorInfo(): String = "Error getting rss list from network."
        override fun eventName(): String = "GetRssFromNetwork"
        override fun isLoading(): Boolean = true
    }

    class InsertRssIntoCacheAndReturn(val rss: RssModel) : RssStateEvent() {
        override fun errorInfo(): String = "Error inserting rss list into cache."
        override fun eventName(): String = "InsertRssIntoCacheAndReturn"
        override fun isLoading(): Boolean = true
    }

    class CancelRequests : RssStateEvent() {
        override fun errorInfo(): String = "Error cancelling requests."
        override fun eventName(): String = "CancelRequests"
        override fun isLoading(): Boolean = false
    }

    class StateMessageEvent(val stateMessage: StateMessage) : RssStateEvent() {
        override fun errorInfo(): String = "Error creating a new state message."
        override fun eventName(): String = "StateMessageEvent"
        override fun isLoading(): Boolean = false
    }
}
