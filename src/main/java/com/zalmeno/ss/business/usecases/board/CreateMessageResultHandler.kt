/*
 * Turns the result of a post-message network call into a DataState for the boards screen by
 * overriding the ApiResponseHandler failure and success hooks. Both outcomes carry the StateEvent
 * given to the constructor.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

class CreateMessageResultHandler(
    result: ApiResult<Any?>,
    private val event: StateEvent
) : ApiResponseHandler<BoardsViewState, Any?>(result, event) {

    override suspend fun handleFailure(errorMessage: String?): DataState<BoardsViewState> {
        return DataState.error(
            response = Response(
                message = errorMessage ?: "Network error. Unable to post message. " +
                        "Please check your internet connection and try again",
                uiComponentType = UIComponentType.Toast(),
                messageType = MessageType.Error()
            ),
            stateEvent = event
        )
    }

    override suspend fun handleSuccess(resultObj: Any?): DataState<BoardsViewState> {
        // The cast checks only that the result is a List, not its element type, and it passes null
        // through. A null result therefore gives a success state with null messages.
        val viewState = BoardsViewState(
            messages = resultObj as List<Message>?
        )
        return DataState.data(
            response = Response(
                message = "Message posted successfully.",
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Success()
            ),
            data = viewState,
            stateEvent = event
        )
    }
}
