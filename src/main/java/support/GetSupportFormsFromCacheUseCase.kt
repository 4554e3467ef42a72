/*
 * Reads the stored support form on the IO dispatcher and emits a single DataState for the support
 * screen. safeCacheCall wraps the read, so a failure comes back as a cache result rather than an
 * exception. CacheResponseHandler then turns that result into the emitted state, and handleSuccess
 * supplies the state for a found model.
 */
package support

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.DataState
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import supportstate.SupportStateEvent
import supportstate.SupportViewState

/**
 * Reads the support form waiting in the cache; none stored is reported as an error.
 */
class GetSupportFormsFromCacheUseCase(
    private val cacheDataSource: SupportCacheDataSource
) {
    fun execute(stateEvent: SupportStateEvent): Flow<DataState<SupportViewState>> = flow {
        val cacheResult = safeCacheCall(IO) { cacheDataSource.get() }

        emit(object : CacheResponseHandler<SupportViewState, SupportModel>(cacheResult, stateEvent) {
            // The response is null, so a success carries no message. The model goes into the view
            // state's supportModel, which is what SupportFormViewModel.handleNewData reads.
            override suspend fun handleSuccess(resultObj: SupportModel): DataState<SupportViewState> =
                DataState.data(response = null, data = SupportViewState(resultObj), stateEvent = stateEvent)
        }.getResult())
    }
}
