/*
 * Builds a cold Flow that hands the use case itself, with both data sources and its two question
 * fields, plus url and stateEvent to collectDigitalTestQuestions, which does the emitting once the
 * flow is collected.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.state.DataState
import digitalteststate.DigitalTestStateEvent
import digitalteststate.ValneTorResultsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase(
    val cacheDataSource: DigitalTestCacheDataSource,
    val networkDataSource: ValneTorNetworkDataSource
) {
    /**
     * Kept on the instance, so values set during one collection remain for the next and for any
     * code holding this use case.
     */
    var cachedQuestions: DigitalTestQuestionsModel? = null
    var networkQuestions: DigitalTestQuestionsModel? = null

    fun getDigitalTestQuestionsFromNetworkAndCache(
        stateEvent: DigitalTestStateEvent,
        url: String,
    ): Flow<DataState<ValneTorResultsData>?> = flow {
        // The network answer, then the cache insert, each emitted with its message for the screens.
        collectDigitalTestQuestions(this@GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase, url, stateEvent)
    }
}
