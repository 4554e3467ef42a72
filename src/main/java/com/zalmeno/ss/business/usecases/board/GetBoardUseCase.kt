/*
 * Loads a single board, optionally paged, from the network and emits the outcome as one DataState
 * from a cold Flow. execute runs the data source call through safeApiCall with Dispatchers.IO and
 * passes the wrapped result to an anonymous ApiResponseHandler. That handler's overrides map a
 * present board, a null body or a failure to a DataState, each tagged with the given stateEvent.
 * The value from getResult is then emitted.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import timber.log.Timber
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Depends only on the network data source and keeps no state between executions.
 */
class GetBoardUseCase(
    private val networkDataSource: BoardNetworkDataSource,
) {

    /**
     * pageIndex and pageSize default to null and are forwarded unchanged to getBoard, so omitting
     * them leaves paging entirely to the data source.
     */
    fun execute(
        boardId: String,
        pageIndex: Int? = null,
        pageSize: Int? = null,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> GetBoardUseCase")
        // The wrapped result of this call, rather than a Board, is what the handler receives.
        val apiResponse = safeApiCall(Dispatchers.IO) {
            networkDataSource.getBoard(boardId, pageIndex, pageSize)
        }

        val response = object : ApiResponseHandler<BoardsViewState, Board?>(
            response = apiResponse,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Board?): DataState<BoardsViewState> {
                // A null body still travels through DataState.data with an Error message type and
                // null data, so observers cannot rely on DataState.error alone to detect a missing
                // board.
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
                    // UIComponentType.None keeps a successful load silent. The board fills only
                    // the board field of the new BoardsViewState.
                    DataState.data(
                        response = Response(
                            message = "Board successfully retrieved from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = BoardsViewState(board = resultObj),
                        stateEvent = stateEvent
                    )
                }
            }

            // Any failure maps to one fixed connection toast; the incoming message is not included
            // in the Response.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to get board. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // A single emission per collection; collecting the flow again repeats the network request.
        emit(response)
    }
}
