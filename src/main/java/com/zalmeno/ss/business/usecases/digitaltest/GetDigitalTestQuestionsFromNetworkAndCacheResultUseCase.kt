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
     * These fields live on the use-case instance, so every call on the same instance overwrites
     * them.
     */
    var cachedQuestions: DigitalTestQuestionsModel? = null
    var networkQuestions: DigitalTestQuestionsModel? = null

    fun getDigitalTestQuestionsFromNetworkAndCache(
        stateEvent: DigitalTestStateEvent,
        url: String,
    ): Flow<DataState<ValneTorResultsData>?> = flow {
        // Fetch the questions from the network, store them in the cache and emit the cached copy
        networkQuestions = networkDataSource.getQuestions(url)
        // If the network returns null, nothing is inserted. The read below then returns whatever
        // was already cached for url.
        networkQuestions?.let { cacheDataSource.insertDigitalTestQuestions(it) }
        // The emitted questions are what the cache holds after the insert, not the network object
        // itself.
        cachedQuestions = cacheDataSource.getDigitalTestQuestions(url)
        emit(
            DataState.data(
                response = null,
                data = ValneTorResultsData(
                    questions = cachedQuestions
                ),
                stateEvent = stateEvent
            )
        )
    }
}
