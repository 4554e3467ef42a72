/*
 * Fetches one board over the network and reports the outcome of editing it as a single DataState
 * emitted from a cold Flow. execute wraps the data source call in safeApiCall with Dispatchers.IO.
 * It hands that wrapped result to an anonymous ApiResponseHandler and emits whatever its getResult
 * returns. The handler's overrides turn a returned board, a null body or a failure into
 * user-facing messages, and every resulting state carries the caller's stateEvent.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import timber.log.Timber
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the network data source and keeps no state between calls.
 */
class EditBoardUseCase(
    private val networkDataSource: BoardNetworkDataSource,
) {

    /**
     * Nothing runs until the returned flow is collected, and each collection sends a fresh edit
     * request and emits exactly one DataState.
     */
    fun execute(
        boardId: String,
        editRequest: EditBoardRequest,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> EditBoardUseCase")
        // The request goes through safeApiCall with Dispatchers.IO. Its wrapped result, not a raw
        // Board, is what the handler below inspects.
        val apiResponse = safeApiCall(Dispatchers.IO) {
            networkDataSource.editBoard(boardId, editRequest)
        }

        val response = object : ApiResponseHandler<BoardsViewState, Board?>(
            response = apiResponse,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Board?): DataState<BoardsViewState> {
                // A successful call with no body is still reported through DataState.data, not
                // DataState.error, but with an Error message type and null data, so observers must
                // check data before reading a board.
                return if (resultObj == null) {
                    DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                } else {
                    // Success is shown as a Dialog rather than the silent None used when fetching,
                    // and the edited board goes into the board field of BoardsViewState.
                    DataState.data(
                        response = Response(
                            message = "Board edited successfully.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = BoardsViewState(board = resultObj),
                        stateEvent = stateEvent
                    )
                }
            }

            // Every failure produces the same fixed connection toast; the message argument does
            // not reach the Response.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to edit board. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Only one value is emitted, after getResult has completed, so collectors see one result
        // per execution.
        emit(response)
    }
}
