/*
 * Converts an RssModel into a new entity through RssFactory, stores it in the cache, and emits one
 * DataState reporting the insert. The insert runs through safeCacheCall on Dispatchers.IO. An
 * anonymous CacheResponseHandler then maps the wrapped Long? result through its handleSuccess
 * override. As a cold flow, the factory call and the insert happen only when a collector starts
 * it, once per collection.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.rss.RssFactory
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

class InsertRssListToCacheUseCase (
        private val cacheDataSource: RssCacheDataSource,
        private val factory: RssFactory
){
    fun insertRssToCache(
            model: RssModel,
            stateEvent: StateEvent
    ): Flow<DataState<RssFeedState>> = flow {

        // The entity built here, not the incoming model, is what gets inserted and what the
        // success state returns. Both therefore always refer to the same object.
        val rss = factory.createRss(model)

        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.insert(rss)
        }

        val response = object: CacheResponseHandler<RssFeedState, Long?>(
                response = cacheResult,
                stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: Long?): DataState<RssFeedState> {

                // Only a null Long counts as a failed insert. Any non-null value, whatever its
                // number, is treated as success.
                return if(resultObj != null) {
                    DataState.data(
                            response = Response(
                                    message = "Successful insert.",
                                    uiComponentType = UIComponentType.None(),
                                    messageType = MessageType.Success()
                            ),
                            data = RssFeedState(
                                    rss = rss
                            ),
                            stateEvent = stateEvent
                    )
                }
                else{
                    // The failure case is a short error toast with data explicitly set to null, so
                    // collectors receive no RssFeedState.
                    DataState.data(
                            response = Response(
                                    message = "Failed insert.",
                                    uiComponentType = UIComponentType.Toast(),
                                    messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        emit(response)
    }
}
