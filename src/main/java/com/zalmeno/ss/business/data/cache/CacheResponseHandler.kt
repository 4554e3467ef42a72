package com.zalmeno.ss.business.data.cache

import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

/**
 * Maps a CacheResult to a DataState: an error or null data becomes an error, data goes to
 * handleSuccess.
 */
abstract class CacheResponseHandler<ViewState, Data>(
    private val response: CacheResult<Data?>,
    private val stateEvent: StateEvent?
) {

    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is CacheResult.GenericError -> DataState.error(
                Response(
                    message = "${stateEvent?.errorInfo()}\n\nReason: ${response.errorMessage}",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Error()
                ),
                stateEvent = stateEvent
            )
            is CacheResult.Success -> {
                val value = response.value
                if (value == null) {
                    DataState.error(
                        Response(
                            message = "${stateEvent?.errorInfo()}\n\nReason: Cache data is null.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                    handleSuccess(value)
                }
            }
        }
    }

    abstract suspend fun handleSuccess(resultObj: Data): DataState<ViewState>
}
