/*
 * Reads the stored RSS model from the cache and emits it once as a DataState for the given state
 * event. The read runs through safeCacheCall on Dispatchers.IO. An anonymous CacheResponseHandler
 * then turns the wrapped result into the emitted value, and its handleSuccess override builds the
 * success case. Because this is a cold flow, no cache read happens until a collector starts it.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import app.rss.state.RssFeedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRssFromCacheUseCase(
        private val cacheDataSource: RssCacheDataSource
) {

    fun getRssFromCache(
            stateEvent: StateEvent
    ): Flow<DataState<RssFeedState>> = flow {

        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.get()
        }

        val response = object: CacheResponseHandler<RssFeedState, RssModel?>(
                response = cacheResult,
                stateEvent = stateEvent
        ){
            // A null model still produces a data state with a Success message type. Only the
            // message text changes, and RssFeedState carries the null through as its rss.
            override suspend fun handleSuccess(resultObj: RssModel?): DataState<RssFeedState> {

                val message = if(resultObj == null) {
                    "Failed to retrieve rss list from cache."
                } else{
                    "Successfully retrieved rss list from cache."
                }

                return DataState.data<RssFeedState>(
                        response = Response(
                                message = message,
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                        ),
                        data = RssFeedState(
                                rss = resultObj
                        ),
                        stateEvent = stateEvent
                )
            }
        }.getResult()

        emit(response)
    }
}
