package app.wiring

import okhttp3.Request
import okhttp3.Response

/**
 * Pairs a Request with a Response; both are fixed once constructed.
 */
class DependencyPair(
    val config: Request,
    val source: Response
)
