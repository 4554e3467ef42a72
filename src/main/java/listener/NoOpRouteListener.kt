package listener

import net.melroro.ConnectionListener
import net.melroro.Route
import okhttp3.Response

/**
 * The connection listener that ignores every event (ConnectionListener.NONE).
 */
class NoOpRouteListener : ConnectionListener {
    override fun onConnectFailed(route: Route, response: Response) {}
}
