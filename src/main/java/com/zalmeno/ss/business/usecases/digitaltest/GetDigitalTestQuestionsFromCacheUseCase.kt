/*
 * Hands the use case itself, with its cacheDataSource, plus url and stateEvent to
 * emitCachedQuestions inside a cold Flow, so nothing runs until a collector subscribes and each
 * new collection runs it again.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource
import com.zalmeno.ss.business.domain.state.DataState
import digitalteststate.DigitalTestStateEvent
import digitalteststate.ValneTorResultsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDigitalTestQuestionsFromCacheUseCase(
    val cacheDataSource: DigitalTestCacheDataSource
) {
    fun getDigitalTestQuestionsFromCache(
        stateEvent: DigitalTestStateEvent,
        url: String,
    ): Flow<DataState<ValneTorResultsData?>> = flow {
        emitCachedQuestions(this@GetDigitalTestQuestionsFromCacheUseCase, url, stateEvent)
    }
}
