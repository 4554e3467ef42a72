package com.zalmeno.ss.business.usecases.board

import timber.log.Timber
import app.board.state.BoardsViewState
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.board.CreateBoardRequest
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * This function is an extension of FlowCollector used by CreateBoardUseCase.
 * It executes the createBoard function from the networkDataSource and handles the result.
 * The function is suspendable, meaning it can be paused and resumed without blocking the thread.
 * @param useCase The CreateBoardUseCase instance.
 * @param request A [CreateBoardRequest] instance representing the request to create a board.
 * @param event A [StateEvent] instance representing the event that triggered the creation of a board.
 */
internal suspend fun FlowCollector<DataState<BoardsViewState>>.createBoardExecute(
    useCase: CreateBoardUseCase,
    request: CreateBoardRequest,
    event: StateEvent
) {
    // Logged before the network call, so it appears even when the call fails.
    Timber.d("UseCase -> CreateBoardUseCase")

    // Run createBoard through safeApiCall on the IO dispatcher
    val networkResult = safeApiCall(Dispatchers.IO) {
        // Runs on the IO dispatcher. The handler below turns the outcome into exactly one
        // DataState, which is emitted once per call.
        useCase.networkDataSource.createBoard(request)
    }

    // Use the CreateBoardResultHandler to handle the result
    val dataState = CreateBoardResultHandler(
        result = networkResult,
        event = event
    ).getResult()

    // Emit the dataSate
    emit(dataState)
}
