package com.zalmeno.ss.business.domain.state

/**
 * What a use case emits: an optional message for the screen, the data, and the event that asked for it.
 */
data class DataState<T>(
    var stateMessage: StateMessage? = null,
    var data: T? = null,
    var stateEvent: StateEvent? = null
) {
    companion object {

        fun <T> error(response: Response, stateEvent: StateEvent?): DataState<T> {
            return DataState(stateMessage = StateMessage(response), data = null, stateEvent = stateEvent)
        }

        fun <T> data(response: Response?, data: T? = null, stateEvent: StateEvent?): DataState<T> {
            return DataState(stateMessage = response?.let { StateMessage(it) }, data = data, stateEvent = stateEvent)
        }
    }
}
