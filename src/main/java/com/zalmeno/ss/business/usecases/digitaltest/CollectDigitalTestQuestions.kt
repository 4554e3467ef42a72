/*
 * Fetches digital test questions from the network, emits the mapped network state, and only when
 * that state carries the network handler's success message, saves the questions to the cache and
 * emits the insert outcome. The holder's cachedQuestions and networkQuestions fields carry the
 * model from the network step to the cache step.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import digitalteststate.ValneTorResultsData as FileDataChunkLoader

suspend fun FlowCollector<DataState<FileDataChunkLoader>?>.collectDigitalTestQuestions(
    holder: GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase,
    query: String,
    event: StateEvent,
) {
    Timber.d("UseCase -> GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase")

    val networkResult = safeApiCall(Dispatchers.IO) {
        holder.networkDataSource.getQuestions(query)
    }
    val networkStateResult = NetworkQuestionsResponseHandler(networkResult, event, holder).getResult()
    emit(networkStateResult)

    // Compares against the exact text NetworkQuestionsResponseHandler sets on success, so editing
    // either string stops caching; error and no-data results end the flow here.
    if (networkStateResult?.stateMessage?.response?.message != "Network request successful."){
        return
    }

    // The model stored by the network handler replaces networkQuestions, which is what gets
    // inserted.
    holder.cachedQuestions?.let { cachedQuestions ->
        holder.networkQuestions = cachedQuestions
    }
    val cacheResult = safeCacheCall(Dispatchers.IO){
        holder.networkQuestions?.let { nonNullNetworkQuestions ->
            holder.cacheDataSource.insertDigitalTestQuestions(nonNullNetworkQuestions)
        }
    }
    val cacheState = InsertQuestionsCacheHandler(cacheResult, event).getResult()
    emit(cacheState)
}
