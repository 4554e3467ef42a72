package app.wiring

import net.melroro.HttpRequest
import net.melroro.HttpResponse

/**
 * Pairs an HttpRequest with an HttpResponse; both are fixed once constructed.
 */
class DependencyPair(
    val config: HttpRequest,
    val source: HttpResponse
)
