/*
 * Deletes a single message by id through the network data source and reports the result as one
 * DataState for the board screen. execute returns a cold flow that does nothing until collected.
 * It then logs, calls deleteMessage inside safeApiCall on Dispatchers.IO, wraps the result in an
 * anonymous ApiResponseHandler and emits the result of getResult. handleSuccess puts a returned
 * message into BoardsViewState.message and turns a null one into an error toast. handleFailure
 * drops the given message for fixed text, and every state carries the caller's stateEvent.
 */
package com.zalmeno.ss.business.usecases.board

import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class DeleteMessageUseCase(
    private val networkDataSource: BoardNetworkDataSource
) {
    /**
     * Only the message id is sent, so no board id is needed. The id is passed as a String with no
     * check on it.
     */
    fun execute(
        messageId: String,
        stateEvent: StateEvent
    ): Flow<DataState<BoardsViewState>> = flow {

        Timber.d("UseCase -> DeleteMessageUseCase")

        val apiResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.deleteMessage(messageId)
        }

        val handleApiResponse = object : ApiResponseHandler<BoardsViewState, Message?>(
            response = apiResult,
            stateEvent = stateEvent
        ) {

            override suspend fun handleSuccess(resultObj: Message?): DataState<BoardsViewState> {

                if (resultObj != null) {
                    // Unlike board deletion, a successful message delete uses UIComponentType.None
                    // instead of a dialog. The removed message comes back in message.
                    return DataState.data(
                        response = Response(
                            message = "Message deleted successfully.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()),
                        data = BoardsViewState(
                            message = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                }
                else {
                    // A null message is reported with an Error type and a toast but still through
                    // DataState.data with null data, the same as a null board in
                    // DeleteBoardUseCase. Code downstream has to check messageType, not the
                    // DataState kind.
                    return DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.Toast(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }

            // The failure message is discarded, unlike CreateMessageWithFileUseCase, so every
            // failure shows the same connection text whatever the cause.
            override suspend fun handleFailure(message: String?): DataState<BoardsViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to delete message. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }

        // Exactly one state is emitted per collection, and each new collection sends another
        // delete request for the same id.
        emit(handleApiResponse.getResult())
    }
}
