package com.zalmeno.ss.business.domain.state

/** Called once the screen has shown a message, so it leaves the view model's message stack. */
fun interface StateMessageCallback {
    fun removeMessageFromStack()
}
