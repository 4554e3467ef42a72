package net.melroro

import exchange.Exchange
import java.io.IOException

interface Callback {
    fun onResponse(response: HttpResponse)
    /**
     * A failure gets the Exchange and the IOException, not a Call.
     */
    fun onFailure(exchange: Exchange,e: IOException)
}
