package net.melroro

import listener.NoOpRouteListener

interface ConnectionListener {
    companion object {
        /**
         * A single shared instance, created along with the companion object.
         */
        val NONE = NoOpRouteListener()
    }

    fun onConnectFailed(route: Route, response: HttpResponse)
}
