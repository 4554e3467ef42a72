/*
 * Once registered with ConnectivityManager, it relays events without passing on the Network or its
 * capabilities, so callers learn only that an event happened.
 */
package net.melsatia

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Forwards network availability, capability and loss events to the optional callbacks.
 */
class NetworkStateCallback(
    private val onAvailableCallback: (() -> Unit)?,
    private val onCapabilitiesChangedCallback: (() -> Unit)?,
    private val onLostCallback: (() -> Unit)?
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Each override calls the platform's super method first and then the lambda; when the
        // lambda is null, the event is dropped.
        super.onAvailable(network)
        if (onAvailableCallback != null) onAvailableCallback()
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        if (onCapabilitiesChangedCallback != null) onCapabilitiesChangedCallback()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        if(onLostCallback != null) onLostCallback()
    }



}
