/*
 * Forwards network availability and loss events to every listener registered in the monitor. Each
 * fan-out is posted to the main looper, so listeners run on the main thread.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class ConnectivityCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {

    val handler = Handler(Looper.getMainLooper())

    override fun onAvailable(network: Network) {
        handler.post { monitor.callbacks.forEach { it.onNetworkActive() } }
    }

    override fun onLost(network: Network) {
        handler.post { monitor.callbacks.forEach { it.onNetworkInactive() } }
    }
}
