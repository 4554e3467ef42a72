package com.zalmeno.ss.util

/**
 * Wraps a message or a value that DataState hands on.
 */
data class Event<T>(val content: T) {

    companion object {
        fun <T> dataEvent(data: T?): Event<T>? = data?.let { Event(it) }

        fun messageEvent(message: String?): Event<String>? = message?.let { Event(it) }
    }
}
