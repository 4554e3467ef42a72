/*
 * Posts a message with an attached file to a board and reports the outcome as one
 * DataState<BoardsViewState>. The network call runs through safeApiCall on the IO dispatcher, and
 * its result is fed to an anonymous ApiResponseHandler. Only success is customised here; failures
 * take the handler's default path.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.BoardMessageObj
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateMessageWithFileUseCase (
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * Each collection of the returned flow repeats the network call and emits exactly one
     * DataState.
     */
    fun execute(
        boardId: String,
        messageDataWithFile: MessageDataWithFile,
        replyToId: Int?,
        stateEvent: BoardEvent
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> CreateMessageWithFileUseCase")

        val apiResult = safeApiCall(IO) {
            // replyToId may be null and is forwarded unchanged, leaving it to the data source to
            // treat the message as a top-level post.
            networkDataSource.createMessageWithFile(
                boardId = boardId,
                messageData = messageDataWithFile,
                replyToId = replyToId,
            )
        }

        val response = object: ApiResponseHandler<BoardsViewState, BoardMessageObj>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            // Both the updated board and the created message come back in one BoardMessageObj, so
            // the view state receives both from a single call.
            override suspend fun handleSuccess(
                resultObj: BoardMessageObj
            ): DataState<BoardsViewState> {
                // For example, a result with board B and msg M yields currentBoard = B and
                // currentMessage = M, with every other BoardsViewState field at its default, plus
                // a success message shown in a dialog.
                return DataState.data(
                    response = Response(
                        message = "Message created successfully.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Success()
                    ),
                    data = BoardsViewState(
                        currentBoard = resultObj.board,
                        currentMessage = resultObj.msg,
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        emit(response)

    }
}
