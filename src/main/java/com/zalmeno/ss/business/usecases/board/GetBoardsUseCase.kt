/*
 * Loads a list of boards, with optional paging, from the network and emits the outcome as one
 * DataState from a cold Flow. execute wraps getBoards in safeApiCall with Dispatchers.IO. It feeds
 * the wrapped result to an anonymous ApiResponseHandler typed on List of Board. That handler's
 * overrides turn a list, a null body or a failure into a DataState carrying the caller's
 * stateEvent, and the value from getResult is emitted.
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
 * Depends only on the network data source and stores nothing between calls.
 */
class GetBoardsUseCase(
    private val networkDataSource: BoardNetworkDataSource,
) {

    /**
     * Both paging arguments default to null and are passed straight to getBoards. Each collection
     * of the returned flow performs a new request.
     */
    fun execute(
        pageIndex: Int? = null,
        pageSize: Int? = null,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> GetBoardsUseCase")
        // The handler below inspects the wrapped result produced here, not a plain list.
        val apiResponse = safeApiCall(Dispatchers.IO) {
            networkDataSource.getBoards(pageIndex, pageSize)
        }

        val response = object : ApiResponseHandler<BoardsViewState, List<Board>?>(
            response = apiResponse,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: List<Board>?): DataState<BoardsViewState> {
                // Only a null body is treated as missing data. It is reported via DataState.data
                // with an Error message type and null data, not via DataState.error.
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
                    // An empty list is still a success, giving BoardsViewState(boards =
                    // emptyList()) with no visible message, since None keeps successful loads
                    // silent.
                    DataState.data(
                        response = Response(
                            message = "Successfully retrieved boards from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = BoardsViewState(boards = resultObj),
                        stateEvent = stateEvent
                    )
                }
            }

            // Every failure yields the same fixed connection toast regardless of the message
            // passed in.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to get boards. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Exactly one DataState is emitted per collection, after getResult finishes.
        emit(response)
    }
}
