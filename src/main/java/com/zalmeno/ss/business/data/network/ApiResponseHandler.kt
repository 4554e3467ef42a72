/*
 * Turns an ApiResult into a DataState for the UI. Subclasses supply handleSuccess for non-null
 * data, while failures and null payloads become error states tagged with the stateEvent. A caller
 * builds a handler around one result and then calls getResult to get the state.
 */
package com.zalmeno.ss.business.data.network

import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

abstract class ApiResponseHandler<ViewState, Data>(
    response: ApiResult<Data?>,
    private val stateEvent: StateEvent?
) {

    /**
     * Kept as a private val so the when branches below can smart-cast it to each ApiResult subtype
     * and read its fields.
     */
    private val response = response

    suspend fun getResult(): DataState<ViewState> {
        return when (response) {
            is ApiResult.GenericError -> {
                handleFailure(response.errorMessage)
            }
            is ApiResult.Success -> {
                // A Success whose value is null is reported as an error with no UI component,
                // unlike the failure paths, which show a dialog.
                if (response.value == null) {
                    DataState.error(
                        Response(
                            message = "${stateEvent?.errorInfo()}\n\nReason: Network data is null.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                   handleSuccess(response.value)
                }
            }
            is ApiResult.NetworkError -> {
                handleFailure(response.toString())
            }
        }
    }

    open suspend fun handleFailure(message: String?): DataState<ViewState> =
        DataState.error(
            Response(
                message = "${stateEvent?.errorInfo()}\n\nReason: $message",
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            stateEvent = stateEvent
        )

    abstract suspend fun handleSuccess(data: Data): DataState<ViewState>
}
