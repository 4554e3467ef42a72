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
        override fun errorInfo(): String = "Error getting rss feed from cache."
        override fun eventName(): String = "GetRssFromCache"
        override fun isLoading(): Boolean = true
    }

    /** url is what the network use case hands on to RssApi's paged: the RSS screen reads the first page. */
    class GetRssFromNetwork(val url: String = "1") : RssStateEvent() {
        override fun errorInfo(): String = "Unable to update NewsApi feed."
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
