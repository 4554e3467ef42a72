/*
 * Reports a failed connection on a route together with its response. NONE holds one shared
 * NoOpRouteListener.
 */
package net.melroro

import listener.NoOpRouteListener
import okhttp3.Response as HttpResponse

interface ConnectionListener {
    companion object {
        val NONE = NoOpRouteListener()
    }

    fun onConnectFailed(route: Route, response: HttpResponse)
}
