/*
 * Loads a page of boards and emits it as a single DataState<BoardsViewState>. safeApiCall runs the
 * request on the IO dispatcher, and an anonymous ApiResponseHandler copies the returned boards
 * into the boards field.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.state.DataState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBoardsUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {

    /**
     * Nullable pageIndex and pageSize go through to getBoards unchanged.
     */
    fun execute(
        pageIndex: Int?,
        pageSize: Int?,
        event: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {

        val apiResult = safeApiCall(IO) {
            networkDataSource.getBoards(pageIndex, pageSize)
        }

        val response = object: ApiResponseHandler<BoardsViewState, List<Board>>(
            response = apiResult,
            stateEvent = event
        ) {
            // response is null because loading the board list raises no dialog or toast; only the
            // data changes.
            override suspend fun handleSuccess(resultObj: List<Board>): DataState<BoardsViewState> {

                return DataState.data(
                    response = null,
                    data = BoardsViewState(
                        boards = ArrayList(resultObj)
                    ),
                    stateEvent = event
                )
            }

        }.getResult()

        // Errors use the handler's default handling, since handleSuccess is the only override.
        emit(response)
    }
}
