/*
 * Creates a board through a cold Flow of DataState<BoardsViewState>, so nothing runs until a
 * collector subscribes. The request handling is delegated to createBoardExecute, which is given
 * this use case, the request and the triggering event.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Board
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The data source is internal, not private, so createBoardExecute, which is declared outside this
 * class body, can read it from the instance passed in.
 */
class CreateBoardUseCase (
    internal val networkDataSource: BoardNetworkDataSource
) {

    fun execute(
        boardRequest: CreateBoardRequest,
        event: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        // A bare this inside the flow builder is the FlowCollector, so the qualified
        // this@CreateBoardUseCase is what hands the use case itself to the helper.
        createBoardExecute(this@CreateBoardUseCase, boardRequest, event)
    }
}
