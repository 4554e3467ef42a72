/*
 * Builds the boards screen state from the result of the create-board network call. It overrides
 * the failure and success hooks of ApiResponseHandler, which it is constructed with along with the
 * StateEvent. Each hook wraps its outcome in a DataState that carries that same event.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType

class CreateBoardResultHandler(
    result: ApiResult<Any?>,
    private val event: StateEvent
) : ApiResponseHandler<BoardsViewState, Any?>(result, event) {
    /**
     * The text is fixed and errorMessage is not read, so every failure shows the same Toast.
     */
    override suspend fun handleFailure(errorMessage: String?): DataState<BoardsViewState> {
        return DataState.error(
            response = Response(
                message = "Network error. Unable to create board. " +
                        "Please check your internet connection and try again",
                uiComponentType = UIComponentType.Toast(),
                messageType = MessageType.Error()
            ),
            stateEvent = event
        )
    }

    override suspend fun handleSuccess(resultObj: Any?): DataState<BoardsViewState> {
        // The nullable cast lets a null result through, but a non-null object that is not a Board
        // throws ClassCastException here.
        val board = resultObj as Board?
        return if (board != null) {
            val viewState = BoardsViewState(
                board = board
            )
            return DataState.data(
                response = Response(
                    message = "Board successfully created.",
                    uiComponentType = UIComponentType.Dialog(),
                    messageType = MessageType.Success()
                ),
                data = viewState,
                stateEvent = event
            )
        } else {
            // An empty reply is still returned as data rather than error. It has null view data
            // and an Error message type shown as a Toast.
            DataState.data(
                response = Response(
                    message = "No data returned from network.",
                    uiComponentType = UIComponentType.Toast(),
                    messageType = MessageType.Error()
                ),
                data = null,
                stateEvent = event
            )
        }
    }

}
