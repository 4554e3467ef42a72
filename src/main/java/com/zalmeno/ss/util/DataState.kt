/*
 * Bundles an Event-wrapped message, a loading flag and Event-wrapped data. The companion factories
 * build each case and leave the other fields null or false.
 */
package com.zalmeno.ss.util

data class DataState<T>(
    var message: Event<String>? = null,
    var loading: Boolean = false,
    var data: Event<T>? = null
) {
    override fun toString(): String {
        return "DataState(message=$message,loading=$loading,data=$data)"
    }

    companion object {

        fun <T>loading(isLoading: Boolean): DataState<T> {
            return DataState(loading = isLoading)
        }

        fun <T>error(message: String): DataState<T> {
            return DataState(message = Event(message))
        }

        /**
         * Both message and value go through the Event helpers, and either may be passed as null.
         */
        fun <T>data(message: String? = null, value: T? = null): DataState<T> {
            return DataState(
                message = Event.messageEvent(message),
                data = Event.dataEvent(value)
            )
        }
    }
}
