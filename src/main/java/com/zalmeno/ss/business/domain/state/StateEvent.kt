package com.zalmeno.ss.business.domain.state

/** A request a screen sends to its view model. */
interface StateEvent {
    fun errorInfo(): String
    fun eventName(): String
    fun isLoading(): Boolean
}
