/*
 * Declares a cloneable call contract over an OkHttp Request with cancel, executed-state and
 * enqueue methods, plus a factory that returns an Exchange.
 */
package net.melroro

import okhttp3.internal.connection.Exchange
import okhttp3.Request as HttpRequest

interface Call: Cloneable {
    fun request(): HttpRequest
    fun cancel(): Unit
    fun isExecuted(): Boolean
    fun enqueue(callback: Callback): Unit

    interface Factory {
        fun newCall(request: HttpRequest):Exchange
    }
}
