/*
 * Lists the organisation requests a state layer can run, each giving a user-facing error text, an
 * event name and a loading flag. The events read timestamps, the organisation list, payloads and
 * HTML from network or cache, or write them to cache. One more event carries a ready StateMessage.
 * They are plain classes rather than data classes, so two instances are never equal even with the
 * same fields.
 */
package organisation

import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessage

sealed class OrganisationEvent : StateEvent {
    class GetOrganisationTimeStampFromNetworkEvent : OrganisationEvent() {
        /**
         * Every instance holds the same fixed organisationCode, and nothing passed in can change
         * it.
         */
        val organisationCode = "SSSCO"

        override fun errorInfo(): String {
            return "Network error. Please check your internet connection and try again."
        }

        /**
         * This event name adds a StateEvent suffix that the class name lacks, so any code matching
         * on names must use this exact string.
         */
        override fun eventName(): String = "GetOrganisationTimeStampFromNetworkStateEvent"

        override fun isLoading(): Boolean = false
    }

    class GetOrganisationTimeStampFromCacheEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting timestamp from cache."
        }

        override fun eventName(): String = "GetOrganisationTimeStampFromCacheStateEvent"

        override fun isLoading(): Boolean = false
    }

    class InsertOrganisationTimeStampFromNetworkEvent(
        val timestamp: OrganisationTimeStampModel
    ) : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error inserting timestamp from network."
        }

        override fun eventName(): String = "InsertOrganisationTimeStampFromNetworkStateEvent"

        override fun isLoading(): Boolean = false
    }

    class GetOrganisationListFromNetworkEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting organisation list from network."
        }

        /**
         * This event name says the list is also inserted to cache, which the class name does not
         * mention.
         */
        override fun eventName(): String = "GetOrganisationListFromNetWorkAndInsertToCacheEvent"

        /**
         * Only this event and GetOrganisationFromCacheEvent return true for isLoading, and every
         * other event here returns false.
         */
        override fun isLoading(): Boolean = true
    }

    class GetOrganisationFromCacheEvent :
        OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting organisation from cache."
        }

        override fun eventName(): String = "GetOrganisationFromCacheEvent"

        override fun isLoading(): Boolean = true
    }

    class GetPayloadFromNetworkEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting payload from network."
        }

        /**
         * As with the organisation list, this name includes the insert to cache.
         */
        override fun eventName(): String = "GetPayloadFromNetWorkAndInsertToCacheEvent"

        override fun isLoading(): Boolean = false
    }

    class GetPayloadFromCacheEvent :
        OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting payload from cache."
        }

        override fun eventName(): String = "GetPayloadFromCacheEvent"

        override fun isLoading(): Boolean = false
    }

    /**
     * roleId is the only value this event carries, and it is not checked for being empty here.
     */
    class GetHtmlFromCacheEvent(val roleId: String) : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting htmllist from cache."
        }

        override fun eventName(): String = "GetHtmlFromCacheEvent"

        override fun isLoading(): Boolean = false
    }

    class GetHtmlFromNetworkEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error getting htmllist from network."
        }

        override fun eventName(): String = "GetHtmlFromNetworkEvent"

        override fun isLoading(): Boolean = false
    }
    /**
     * This event and InsertHtmlToCacheEvent carry no payload, unlike
     * InsertOrganisationTimeStampFromNetworkEvent, which holds the timestamp to write.
     */
    class InsertHtmlListToCacheEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error inserting html list to cache."
        }

        override fun eventName(): String = "InsertHtmlListToCacheEvent"

        override fun isLoading(): Boolean = false
    }

    class InsertHtmlToCacheEvent : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error inserting html to cache."
        }

        override fun eventName(): String = "InsertHtmlToCacheEvent"

        override fun isLoading(): Boolean = false
    }

    /**
     * stateMessage defaults to null, so this event can be built without a message, and handlers
     * must allow for that.
     */
    class CreateStateMessageEvent(val stateMessage: StateMessage? = null) : OrganisationEvent() {
        override fun errorInfo(): String {
            return "Error creating a new state message."
        }

        override fun eventName(): String = "CreateStateMessageEvent"

        override fun isLoading(): Boolean = false
    }
}
