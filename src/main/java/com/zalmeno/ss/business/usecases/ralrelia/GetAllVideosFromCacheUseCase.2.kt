/*
 * Reads the stored video model for one channel from the cache and emits it as a single DataState.
 * The cache read runs through safeCacheCall on the IO dispatcher, and its result goes to a
 * CacheResponseHandler that is tied to the incoming event. The value from getResult is emitted
 * once. Because the flow is cold, each collection reads the cache again.
 */
package com.zalmeno.ss.business.usecases.ralrelia

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lg.RalreLiaState
import unnamed.VideoAlertsEvent

/**
 * The success text is shown in a Dialog with a Success message type, so even a cache hit reaches
 * the user.
 */
private const val CACHE_RETRIEVE_SUCCESS = "Successfully retrieved all videos from cache."
private const val VIDEO_ALERTS_FETCH_ERROR = "There are no videos."

class GetAllVideosFromCacheUseCase(private val cacheDataSource: RalreLiaCacheDataSource) {
    fun getAllVideosFromCache(
        event: VideoAlertsEvent,
        channelId: String
    ): Flow<DataState<RalreLiaState>?> = flow {

        // The cache read runs on Dispatchers.IO, so the flow can be collected from the main
        // thread.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.getAll(channelId)
        }
        // Only handleSuccess is overridden, so CacheResponseHandler itself shapes every cache-call
        // outcome other than success.
        val response = object: CacheResponseHandler<RalreLiaState, RalreLiaModel?>(
            response = cacheResult,
            stateEvent = event
        ) {
            // A null cache result becomes an error dialog rather than empty data, so this path
            // never emits a RalreLiaState holding null ralreLia.
            override suspend fun handleSuccess(resultObj: RalreLiaModel?): DataState<RalreLiaState> {
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = CACHE_RETRIEVE_SUCCESS,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Success()
                        ),
                        data = RalreLiaState(ralreLia = resultObj),
                        stateEvent = event
                    )
                } else {
                    DataState.error(
                        response = Response(
                            message = VIDEO_ALERTS_FETCH_ERROR,
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        stateEvent = event
                    )
                }
            }
        }.getResult()

        // The flow's element type is nullable, so collectors must accept a null emission.
        emit(response)
    }
}
