/*
 * Reads every video matching a query from the cache data source on the IO dispatcher and emits a
 * single DataState holding a RalreLiaState. The read goes through safeCacheCall. Its result is
 * passed to an anonymous CacheResponseHandler whose getResult produces the emitted value, and the
 * handleSuccess override builds the state for a returned model. No work runs until the returned
 * flow is collected.
 */
package com.zalmeno.ss.business.usecases.ralrelia

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import videoalertsstate.RalreLiaState

class GetAllVideosFromCacheUseCase(
    private val cacheDataSource: RalreLiaCacheDataSource
) {
    fun getAllVideosFromCache(
        query: String,
        stateEvent: StateEvent
    ): Flow<DataState<RalreLiaState>> = flow {

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.getAll(query = query)
        }

        val videosForQueryResponse = object : CacheResponseHandler<RalreLiaState, RalreLiaModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            // Whether the model is null or not, the result is tagged MessageType.Success with no
            // UI component; only the message text differs.
            override suspend fun handleSuccess(resultObj: RalreLiaModel?): DataState<RalreLiaState> {
                var message = "Successfully retrieved all videos from cache."
                var uiComponentType: UIComponentType = UIComponentType.None()

                // A null model is not treated as a failure: the state still wraps it, so
                // RalreLiaState ends up with null data.
                if (resultObj == null) {
                    message = "There are no videos."
                    uiComponentType = UIComponentType.None()
                }

                return DataState.data(
                    response = Response(
                        message = message,
                        uiComponentType = uiComponentType,
                        messageType = MessageType.Success()
                    ),
                    data = RalreLiaState(data = resultObj),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Each collection of the flow emits exactly one value.
        emit(videosForQueryResponse)
    }
}
