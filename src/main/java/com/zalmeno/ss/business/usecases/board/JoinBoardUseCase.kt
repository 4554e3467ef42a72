/*
 * Joins a board using a join code and emits one DataState<BoardsViewState> with the outcome. The
 * request runs through safeApiCall on the IO dispatcher, and an anonymous ApiResponseHandler
 * overrides both success and failure. Three outcomes are possible: a returned board list shown
 * with a success dialog, a null body reported through an error toast, or a failure shown in a
 * dialog.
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

class JoinBoardUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * offset and limit are forwarded to joinBoard as given, null included.
     */
    fun execute(
        boardJoinCode: String,
        offset: Int?,
        limit: Int?,
        event: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> JoinBoardUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.joinBoard(boardJoinCode, offset, limit)
        }

        // The result type is declared as List<Board>?, so a successful call whose body is null
        // still reaches handleSuccess instead of failing.
        val response: DataState<BoardsViewState> = object: ApiResponseHandler<BoardsViewState, List<Board>?>(
            response = apiResult,
            stateEvent = event
        ) {
            override suspend fun handleSuccess(resultObj: List<Board>?): DataState<BoardsViewState> {
                // A non-null list is assigned to boards directly, without the ArrayList copy used
                // by the other board use cases.
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = "Successfully joined noticeboard.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = BoardsViewState(
                            boards = resultObj
                        ),
                        stateEvent = event
                    )
                } else {
                    // A null body is still wrapped in DataState.data, not DataState.error, with
                    // data = null and an error-typed toast.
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

            // The failure message from the handler is shown when present; for example, a null
            // message produces the fixed network error text instead.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = message
                            ?: "Network error. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = event
                )
            }

        }.getResult()

        // Exactly one of the three outcomes is emitted per collection.
        emit(response)
    }
}
