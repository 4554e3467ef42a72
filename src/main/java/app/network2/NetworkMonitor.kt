package app.network2

import android.content.Context

/**
 * Holds the connectivity callback and the listeners notified about network changes.
 */
class NetworkMonitor(val context: Context) {

    var callback: ConnectivityCallback? = null
    /**
     * Listeners run on the main thread, in insertion order.
     */
    val callbacks = ArrayList<NetworkListener>()

    interface NetworkListener {
        fun onNetworkActive()
        fun onNetworkInactive()
    }
}
