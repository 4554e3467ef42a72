/*
 * Events the tracker screen can raise: three singletons with fixed toString names, and a share
 * request carrying a tracker key.
 */
package com.zalmeno.ss.galnorio

sealed interface GalnoRioEvent {
    /**
     * Its toString gives "Nothing", not its class name.
     */
    data object NoEvent : GalnoRioEvent {
        override fun toString() = "Nothing"
    }
    data object NavigateBack : GalnoRioEvent {
        override fun toString() = "NavigateBack"
    }
    data object EndLocationTrackingClicked : GalnoRioEvent {
        override fun toString() = "EndLocationTrackingClicked"
    }
    data class ShareLocationClicked(val trackerKey: String) : GalnoRioEvent {
    }
}
