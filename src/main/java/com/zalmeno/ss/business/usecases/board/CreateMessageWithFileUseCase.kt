/*
 * Posts a message with an attached file to a board, optionally as a reply, and turns the network
 * outcome into a single DataState for the board screen. execute returns a cold flow, so nothing
 * happens until it is collected. Then it logs, runs the data source call inside safeApiCall with
 * Dispatchers.IO, wraps the result in an anonymous ApiResponseHandler and emits what getResult
 * returns. The two overrides supply the success and failure states, and both carry the caller's
 * stateEvent so the outcome can be matched to its request.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.model.board.MessageDataWithFile
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CreateMessageWithFileUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * replyToId is passed to the data source as given, null included, and boardId and messageData
     * are not checked here before the request is sent.
     */
    fun execute(
        boardId: String,
        messageData: MessageDataWithFile,
        replyToId: Int?,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {

        Timber.d("UseCase -> CreateMessageWithFileUseCase")

        val apiResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.createMessageWithFile(boardId, messageData, replyToId)
        }

        val handleApiResponse = object : ApiResponseHandler<BoardsViewState, List<Message>?>(
            response = apiResult,
            stateEvent = stateEvent
        ) {

            // A null result is still reported as success. The dialog is shown and messages is
            // set to null, so a caller must not treat a success state as carrying a list.
            override suspend fun handleSuccess(resultObj: List<Message>?): DataState<BoardsViewState> {
                return DataState.data(
                    response = Response(
                        message = "File posted successfully.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Success()),
                    data = BoardsViewState(
                        messages = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }

            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                // A message from the failure path is preferred, and the generic network text is
                // used only when it is null, so unlike the two delete use cases a server or
                // handler reason can reach the toast.
                val errorMsg = message ?: "Network error. Unable to post message. Please check your internet connection and try again"
                return DataState.error(
                    response = Response(
                        message = errorMsg,
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }

        // There is one emit per collection, so every new collector of the same flow sends the file
        // again.
        emit(handleApiResponse.getResult())
    }
}
