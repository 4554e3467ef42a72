/*
 * Loads one page of a board's messages and emits it as a single DataState<BoardsViewState>. The
 * fetch runs through safeApiCall on the IO dispatcher, and an anonymous ApiResponseHandler places
 * the messages in currentMessageList.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.DataState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBoardUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * pageIndex and pageSize are nullable and passed to getBoard unchanged, so null leaves paging
     * to the data source.
     */
    fun execute(
        boardId: String,
        pageIndex: Int?,
        pageSize: Int?,
        event: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {

        val apiResult = safeApiCall(IO) {
            networkDataSource.getBoard(boardId, pageIndex, pageSize)
        }

        val response = object: ApiResponseHandler<BoardsViewState, List<Message>>(
            response = apiResult,
            stateEvent = event
        ) {
            // A plain fetch shows nothing to the user, so success carries response = null and only
            // the copied message list.
            override suspend fun handleSuccess(resultObj: List<Message>): DataState<BoardsViewState> {

                return DataState.data(
                    response = null,
                    data = BoardsViewState(
                        currentMessageList = ArrayList(resultObj)
                    ),
                    stateEvent = event
                )
            }

        }.getResult()

        // Failures are not overridden here and follow ApiResponseHandler's default handling before
        // this single emission.
        emit(response)
    }
}
