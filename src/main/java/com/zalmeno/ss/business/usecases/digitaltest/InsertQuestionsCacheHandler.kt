/*
 * Turns the result of inserting network questions into the cache into a DataState that the
 * collector emits after the network state. The returned value decides between a success and a
 * failure message. Both outcomes carry the triggering event, no data and UIComponentType.None.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import digitalteststate.ValneTorResultsData as FileDataChunkLoader

class InsertQuestionsCacheHandler (
    result: CacheResult<Long?>,
    private val event: StateEvent,
) : CacheResponseHandler<FileDataChunkLoader, Long>(result, event) {
    override suspend fun handleSuccess(result: Long): DataState<FileDataChunkLoader> {
        // A positive value counts as a successful insert, while zero or any negative value counts
        // as failure. For example, 1 gives the success message and 0 gives the failure one.
        return if (result > 0) {
            DataState.data(
                response = Response(
                    message = "Successfully inserted questions from network.",
                    messageType = MessageType.Success(),
                    uiComponentType = UIComponentType.None()
                ),
                stateEvent = event,
                data = null
            )
        } else {
            // Failure is still built with DataState.data rather than DataState.error, and only
            // MessageType.Error marks it.
            DataState.data(
                response = Response(
                    message = "Failed to insert questions from network.",
                    messageType = MessageType.Error(),
                    uiComponentType = UIComponentType.None()
                ),
                stateEvent = event,
                data = null
            )
        }

    }
}
