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
 * Posts a text-only message to a board. The file variant differs only in its payload type.
 */
class CreateMessageNoFileUseCase (
    internal val networkDataSource: BoardNetworkDataSource
) {
    /**
     * replyToId is forwarded unchanged, null included. The flow is cold, so each collection posts
     * the message again. Collect it once per send.
     */
    fun execute(
        boardId: String,
        messageData: MessageData,
        replyToId: Int?,
        stateEvent: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> CreateMessageNoFileUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.createMessageNoFile(
                boardId = boardId,
                messageData = messageData,
                page = replyToId,
            )
        }

        // handleFailure is not overridden, so errors get ApiResponseHandler's default handling.
        val response = object: ApiResponseHandler<BoardsViewState, List<Message>>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            // The response carries the board's messages, the new one included.
            override suspend fun handleSuccess(
                resultObj: List<Message>
            ): DataState<BoardsViewState> {
                return DataState.data(
                    response = Response(
                        message = "Message created successfully.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Success()
                    ),
                    data = BoardsViewState(
                        messages = resultObj,
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        emit(response)

    }
}
