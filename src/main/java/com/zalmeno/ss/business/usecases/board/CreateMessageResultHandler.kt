package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

class CreateMessageResultHandler(
    result: ApiResult,
    private val event: StateEvent
) : ApiResponseHandler(result, event) {

    override suspend fun handleFailure(errorMessage: String?): DataState {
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

    override suspend fun handleSuccess(resultObj: Any?): DataState {
        // The cast doesn't check list element types at runtime. A null result is still reported as
        // a successful post.
        val viewState = BoardsViewState(
            createMessageResult = resultObj as List<MessageData>?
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
