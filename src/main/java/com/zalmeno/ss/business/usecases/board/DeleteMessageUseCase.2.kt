/*
 * Deletes a message by id and emits a single DataState<BoardsViewState> describing the result.
 * safeApiCall runs the request on the IO dispatcher, and an anonymous ApiResponseHandler maps
 * success to a refreshed message list with a dialog confirmation. Failures fall through to the
 * handler's default behaviour.
 */
package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardEvent
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.Message
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteMessageUseCase (
    private val networkDataSource: BoardNetworkDataSource,
) {
    /**
     * Unlike the other use cases here, the event comes first and the id second, so positional
     * callers must keep that order.
     */
    fun execute(
        stateEvent: BoardEvent,
        messageId: String
    ): Flow<DataState<BoardsViewState>> = flow {
        Timber.d("UseCase -> DeleteMessageUseCase")

        val apiResult = safeApiCall(IO) {
            networkDataSource.deleteMessage(messageId)
        }

        val response = object: ApiResponseHandler<BoardsViewState, List<Message>>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            // The server answers with a message list, which becomes currentMessageList in full
            // rather than being patched locally.
            override suspend fun handleSuccess(resultObj: List<Message>): DataState<BoardsViewState> {
                return DataState.data(
                    response = Response(
                        message = "Message deleted successfully.",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Success()
                    ),
                    data = BoardsViewState(
                        currentMessageList = ArrayList(resultObj)
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // Exactly one DataState is emitted per collection.
        emit(response)
    }
}
