/*
 * Defines the video screen's three requests as StateEvent subclasses, each with its own error text
 * and a fixed event name. SearchEvent and ChannelIdRequest return true from isLoading, while
 * ClearEvent returns false.
 */
package unnamed

import com.zalmeno.ss.business.domain.state.StateEvent

/**
 * The video screen's requests: a channel's videos from the network, the cached ones, or a reset.
 */
sealed class VideoAlertsEvent : StateEvent {

    /**
     * Carries the search text. Its error text names the network as the source of the videos.
     */
    class SearchEvent(val query: String) : VideoAlertsEvent() {
        override fun errorInfo(): String = "Error getting videos from network."
        override fun eventName(): String = "SearchEvent"
        override fun isLoading(): Boolean = true
    }

    /**
     * Carries the channel id. Its error text names the cache as the source.
     */
    class ChannelIdRequest(val channelId: String) : VideoAlertsEvent() {
        override fun errorInfo(): String = "Error getting videos from cache."
        override fun eventName(): String = "ChannelIdRequest"
        override fun isLoading(): Boolean = true
    }

    /**
     * Carries no data; it only asks for the stored videos to be cleared.
     */
    class ClearEvent : VideoAlertsEvent() {
        override fun errorInfo(): String = "Error clearing videos."
        override fun eventName(): String = "ClearEvent"
        override fun isLoading(): Boolean = false
    }
}
