package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.MessageData
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * An extension function of the [FlowCollector] class that executes the creation of a message without any files.
 *
 * @param useCase The [CreateMessageNoFileUseCase] instance to be used.
 * @param boardId The ID of the board to which the message will be added.
 * @param stateEvent The [StateEvent] to be used.
 */
internal suspend fun FlowCollector<DataState<BoardsViewState>>.createMessageNoFileExecute(
    useCase: CreateMessageNoFileUseCase,
    boardId: String,
    messageData: MessageData,
    parentId: Int?,
    stateEvent: StateEvent
) {
    // Logged before the network call, so it appears even when the call fails.
    Timber.d("UseCase -> CreateMessageNoFileUseCase")

    // Run createMessageNoFile through safeApiCall on the IO dispatcher
    val networkResult = safeApiCall(dispatcher = Dispatchers.IO) {
        // parentId is passed through unchanged, including null. A single DataState is emitted for
        // each call.
        useCase.networkDataSource.createMessageNoFile(boardId, messageData, parentId)
    }
    // Use the CreateMessageResultHandler to handle the result
    val dataState = CreateMessageResultHandler(
        result = networkResult,
        event = stateEvent
    ).getResult()

    // Emit the dataState
    emit(dataState)
}
