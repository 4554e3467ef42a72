/*
 * Receives the outcome of an enqueued Call: either a response, or an IOException with its
 * Exchange.
 */
package net.melroro

import okhttp3.internal.connection.Exchange
import okhttp3.Response as HttpResponse
import java.io.IOException

interface Callback {
    fun onResponse(response: HttpResponse)
    fun onFailure(exchange: Exchange,e: IOException)
}
