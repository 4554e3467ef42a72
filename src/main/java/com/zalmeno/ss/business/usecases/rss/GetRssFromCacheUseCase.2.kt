/*
 * Reads the stored RSS model from the cache and turns the outcome into a single DataState, emitted
 * by a cold flow, so nothing runs until a collector subscribes. The cache read runs through
 * safeCacheCall on the IO dispatcher. Its wrapped result goes to an anonymous
 * CacheResponseHandler, and getResult on that handler yields the state that is emitted.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType.Success
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType.None

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rssstate.RssStateEvent

class GetRssFromCacheUseCase constructor(
    private val cacheDataSource: RssCacheDataSource
){

    fun getRssFromCache(
        stateEvent: RssStateEvent,
    ): Flow<DataState<RssModel>?> = flow {

        val cacheResult = safeCacheCall(IO){
            cacheDataSource.select()
        }

        val cacheResponseHandler = object: CacheResponseHandler<RssModel>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            // Success is reported silently, with no UI component. The data passed on is whatever
            // the cache returned, which may be null.
            override suspend fun handleSuccess(data: RssModel?): DataState<RssModel> {
                return DataState.data(
                    response = Response(
                        message = "Successfully retrieved rss from cache.",
                        uiComponentType = None(),
                        messageType = Success()
                    ),
                    data = data,
                    stateEvent = stateEvent
                )
            }

        }

        emit(cacheResponseHandler.getResult())
    }

}
