/*
 * Edits a board and emits a single DataState<BoardsViewState> with the outcome. The request goes
 * through safeApiCall on the IO dispatcher, and an anonymous ApiResponseHandler turns a successful
 * list of boards into the new boards state with a dialog confirmation. Only success is overridden,
 * so errors follow the handler's default path.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.EditBoardRequest
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditBoardUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * The board id and the EditBoardRequest are forwarded unchanged to editBoard.
     */
    fun execute(
        boardId: String,
        boardRequest: EditBoardRequest,
        event: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> EditBoardUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.editBoard(boardId, boardRequest)
        }

        val response = object: ApiResponseHandler<BoardsViewState, List<Board>>(
            response = apiResult,
            stateEvent = event
        ) {
            // A successful edit yields the full board list, not just the edited board, and it
            // replaces the boards field entirely.
            override suspend fun handleSuccess(resultObj: List<Board>): DataState<BoardsViewState> {
                return DataState.data(
                    response = Response(
                        message = "Noticeboard edited successfully.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Success()
                    ),
                    data = BoardsViewState(
                        boards = ArrayList(resultObj)
                    ),
                    stateEvent = event
                )
            }

        }.getResult()

        // One emission per collection.
        emit(response)
    }
}
