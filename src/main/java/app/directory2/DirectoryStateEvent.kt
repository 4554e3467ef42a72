/*
 * Defines the state events for loading the directory. The one network event takes three nullable
 * values and keeps them private. It reports a fixed error text and a fixed event name, and it
 * always counts as loading.
 */
package app.directory2

import com.zalmeno.ss.business.domain.state.StateEvent

sealed class DirectoryStateEvent : StateEvent {

    class GetDirectoryFromNetworkEvent(
        private val directories: String?,
        private val category: String?,
        private val location: String?,
    ) : DirectoryStateEvent() {

        override fun errorInfo(): String {
            return "error getting directory from network"
        }

        override fun eventName(): String {
            return "GetDirectoryFromNetworkEvent"
        }

        override fun isLoading(): Boolean {
            return true
        }

    }
}
