/*
 * Stores an RSS model in the cache and emits one DataState describing the insert when the returned
 * flow is collected. The model returned by factory.createRssModel(rss) is what gets inserted, not
 * the argument itself. The insert runs through safeCacheCall on the IO dispatcher, and an
 * anonymous CacheResponseHandler maps the wrapped result to the emitted state.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType.Success
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType.None

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rssstate.RssStateEvent

class InsertRssListToCacheUseCase constructor(
    private val cacheDataSource: RssCacheDataSource,
    private val factory: RssFactory
){

    fun insertRssToCache(
        rss: RssModel,
        stateEvent: RssStateEvent,
    ): Flow<DataState<RssModel>?> = flow {

        factory.createRssModel(rss).let { rssModel ->
            val cacheResult = safeCacheCall(IO){
                cacheDataSource.insert(rssModel)
            }

            val cacheResponseHandler = object: CacheResponseHandler<RssModel>(
                response = cacheResult,
                stateEvent = stateEvent
            ){
                // The emitted data is the value the cache insert returned, not rssModel. Success
                // shows no UI component.
                override suspend fun handleSuccess(data: RssModel?): DataState<RssModel> {
                    return DataState.data(
                        response = Response(
                            message = "Successfully inserted rss to cache.",
                            uiComponentType = None(),
                            messageType = Success()
                        ),
                        data = data,
                        stateEvent = stateEvent
                    )
                }

            }

            // The emit sits inside let, so it runs once, after the insert call has returned.
            emit(cacheResponseHandler.getResult())
        }
    }

}
