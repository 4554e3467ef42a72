/*
 * Reads one digital test's questions from the cache on the IO dispatcher and emits one DataState
 * into the calling flow. The cache result goes to an anonymous CacheResponseHandler, whose
 * getResult turns it into that state.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import digitalteststate.ValneTorResultsData as DigitalTestViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<DigitalTestViewState?>>.emitCachedQuestions(
    useCase: GetDigitalTestQuestionsFromCacheUseCase,
    digitalTestId: String,
    stateEvent: StateEvent,
) {
    // The cache read for the given digitalTestId runs inside safeCacheCall on Dispatchers.IO.
    val cacheResult = safeCacheCall(Dispatchers.IO) {
        useCase.cacheDataSource.getDigitalTestQuestions(digitalTestId)
    }
    val response = object : CacheResponseHandler<DigitalTestViewState?, DigitalTestQuestionsModel>(
        response = cacheResult,
        stateEvent = stateEvent
    ) {
        // resultObj is typed non-null, so the view state here always holds a questions model, with
        // a success message and no UI component.
        override suspend fun handleSuccess(resultObj: DigitalTestQuestionsModel): DataState<DigitalTestViewState?> {
            return DataState.data(
                response = Response(
                    message = "Successfully retrieved questions from cache.",
                    uiComponentType = UIComponentType.None(),
                    messageType = MessageType.Success(),
                ),
                data = DigitalTestViewState(questions = resultObj),
                stateEvent = stateEvent,
            )
        }
    }.getResult()

    // Each call emits exactly one value, whichever state getResult returned.
    emit(response)
}
