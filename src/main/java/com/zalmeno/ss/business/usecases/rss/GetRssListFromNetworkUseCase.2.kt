/*
 * Fetches one page of the RSS feed from the network and emits the outcome as a single DataState
 * when the returned cold flow is collected. The request runs through safeApiCall on the IO
 * dispatcher. An anonymous ApiResponseHandler receives the wrapped result, and getResult turns it
 * into the emitted state.
 */
package com.zalmeno.ss.business.usecases.rss

import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType.Success
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType.Toast

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import rssstate.RssStateEvent

class GetRssListFromNetworkUseCase constructor(
    private val networkDataSource: RssNetworkDataSource,
){

    fun getRssFromNetwork(
        stateEvent: RssStateEvent,
        page: String
    ): Flow<DataState<RssModel>?> = flow {

        val apiResult = safeApiCall(IO){
            // The page string goes to the data source unchanged; no parsing or range check happens
            // here.
            networkDataSource.getRssFeed(page)
        }

        val response = object: ApiResponseHandler<RssModel>(
            response = apiResult,
            stateEvent = stateEvent
        ){
            // Unlike the cache read, a network success is shown to the user as a toast, and the
            // fetched model is passed on as the data.
            override suspend fun handleSuccess(resultObj: RssModel): DataState<RssModel> {
                return DataState.data(
                    response = Response(
                        message = "Successfully retrieved rss from network.",
                        uiComponentType = Toast(),
                        messageType = Success()
                    ),
                    data = resultObj,
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        emit(response)
    }
}
