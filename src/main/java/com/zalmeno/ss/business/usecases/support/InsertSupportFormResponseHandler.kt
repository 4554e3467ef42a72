/*
 * Maps the outcome of a support-form cache insert to a DataState typed on SupportViewState. The
 * insert's result is a Long row id. The handler is also given the model that was inserted, so a
 * successful insert can report that model back without reading it from the cache.
 */
package com.zalmeno.ss.business.usecases.support

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

import supportstate.SupportViewState

class InsertSupportFormResponseHandler(
    response: CacheResult<Long>,
    private val event: StateEvent,
    private val model: SupportModel
): CacheResponseHandler<SupportViewState, Long?>(response, event){

    /**
     * Example: id 12 gives a silent success whose view state wraps model. An id of 0 or -1 gives
     * an error shown as a toast, with null data. The same state event is attached in both
     * branches.
     */
    override suspend fun handleSuccess(data: Long?): DataState<SupportViewState> {

        // The cache returns the inserted row id; a positive id means success
        return if(data!! > 0){
            DataState.data(
                response = Response(
                    message = "Successfully inserted support form to cache.",
                    uiComponentType = UIComponentType.None(),
                    messageType = MessageType.Success()
                ),
                data = SupportViewState(model),
                stateEvent = event
            )
        }
        else{
            DataState.data(
                response = Response(
                    message = "Failed to insert support form to cache.",
                    uiComponentType = UIComponentType.Toast(),
                    messageType = MessageType.Error()
                ),
                data = null,
                stateEvent = event
            )
        }
    }

}
