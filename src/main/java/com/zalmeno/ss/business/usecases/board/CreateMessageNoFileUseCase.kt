/*
 * Creates a text-only board message through a cold Flow of DataState<BoardsViewState>. The flow
 * forwards the board id, the message data, the optional reply target and the event to
 * createMessageNoFileExecute along with this use case.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The data source is internal, not private, so createMessageNoFileExecute, which is declared
 * outside this class body, can reach it through the instance it receives.
 */
class CreateMessageNoFileUseCase (
    internal val networkDataSource: BoardNetworkDataSource
) {
    fun execute(
        boardId: String,
        messageData: MessageData,
        replyToId: Int?,
        stateEvent: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        // The qualified this@CreateMessageNoFileUseCase is required because a bare this here is
        // the FlowCollector; replyToId is passed on as is, including null.
        createMessageNoFileExecute(this@CreateMessageNoFileUseCase, boardId, messageData, replyToId, stateEvent)
    }
}
