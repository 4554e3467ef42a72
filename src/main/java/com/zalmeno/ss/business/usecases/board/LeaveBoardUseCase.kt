/*
 * Removes the current user from a board and emits one DataState<BoardsViewState> with the outcome.
 * safeApiCall runs the request on the IO dispatcher, and an anonymous ApiResponseHandler overrides
 * both success and failure. A returned list becomes the boards state with a dialog confirmation; a
 * null body or a failure is reported with a toast.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LeaveBoardUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * The event comes before boardId in the parameters, so positional callers must match that
     * order.
     */
    fun execute(
        event: BoardEvent,
        boardId: String
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> LeaveBoardUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.leaveBoard(boardId)
        }

        // The nullable result type lets a successful call with an empty body reach handleSuccess
        // as null.
        val response = object: ApiResponseHandler<BoardsViewState, List<Board>?>(
            response = apiResult,
            stateEvent = event
        ) {
            override suspend fun handleSuccess(resultObj: List<Board>?): DataState<BoardsViewState> {
                // A non-null list is assumed to be the boards left after leaving and is assigned
                // to boards as is.
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = "Board left successfully.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = BoardsViewState(
                            boards = resultObj
                        ),
                        stateEvent = event
                    )
                } else {
                    // A null body produces DataState.data with data = null and an error toast, not
                    // DataState.error.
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

            // The incoming message is ignored: whether it is null or a server error text, the user
            // always sees the same fixed network error toast.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to leave board." +
                                " Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = event
                )
            }

        }.getResult()

        // Only one DataState is emitted, whichever branch produced it.
        emit(response)
    }
}
