/*
 * Extension wrappers that forward to ConnectivityManager and NetworkCapabilities platform calls
 * for the active network, default-network callbacks and capability lookups.
 */
package app.scheduling

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

val ConnectivityManager.activeNetwork get() = this.activeNetwork
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}

fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}

fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? = getNetworkCapabilities(network)

/**
 * In Kotlin a member function wins over an extension, so the inner call resolves to the platform
 * method and does not recurse.
 */
fun NetworkCapabilities.hasCapability(capability: Int): Boolean = hasCapability(capability)
