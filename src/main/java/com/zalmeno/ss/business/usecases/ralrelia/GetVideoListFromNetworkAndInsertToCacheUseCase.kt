/*
 * Fetches a channel's video list from the network, emits that result, and then stores a rebuilt
 * copy in the cache before emitting the insert result. A collector sees at most two emissions: the
 * network response first, then the cache-insert response. When the network response carries no
 * data, the flow ends after the first emission and nothing is written to the cache. The model
 * inserted into the cache is held in an instance field, which the insert handler reads back, so
 * that state belongs to the use case instance rather than to a single collection.
 */
package com.zalmeno.ss.business.usecases.ralrelia

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaFactory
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
import timber.log.Timber

class GetVideoListFromNetworkAndInsertToCacheUseCase (
    private val cacheDataSource: RalreLiaCacheDataSource,
    private val networkDataSource: RalreLiaNetworkDataSource,
    private val ralreLiaFactory: RalreLiaFactory
) {

    /**
     * This field is set just before the cache insert and read in the insert handler's success
     * branch to fill the emitted state.
     */
    private var ralreLia: RalreLiaModel? = null

    fun getVideosAndInsert(
        event: VideoAlertsEvent,
        channelId: String
    ): Flow<DataState<RalreLiaState>?> = flow {

        Timber.d("UseCase -> GetVideoListFromNetworkAndInsertToCacheUseCase")

        // MAKE NETWORK CALL
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.getAll(channelId)
        }

        // HANDLE NETWORK RESULT
        val networkResponse = object: ApiResponseHandler<RalreLiaState, RalreLiaModel?>(
            response = networkResult,
            stateEvent = event
        ) {
            // The handler's errorMessage is not put into the text, so every network failure shows
            // the same dialog.
            override suspend fun handleFailure(errorMessage: String?): DataState<RalreLiaState> {
                return DataState.error(
                    response = Response(
                        message = "Unable to update video feed.\n\nReason: Network error",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = event
                )
            }

            override suspend fun handleSuccess(resultObj: RalreLiaModel?): DataState<RalreLiaState> {
                return if (resultObj != null) {
                    // A successful fetch carries a null stateEvent and no UI component, unlike
                    // every other branch here, which passes the event.
                    DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = RalreLiaState(
                            ralreLia = resultObj
                        ),
                        stateEvent = null
                    )
                } else {
                    // A null body still produces a data state, but with null data, so the early
                    // return after the first emit skips the cache insert.
                    DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.Dialog(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = event
                    )
                }
            }
        }.getResult()

        // The network result is emitted before any cache work, so collectors get it whatever the
        // insert does. A missing response or missing data then ends the flow.
        emit(networkResponse)

        // nothing to insert -> return
        val ralreLiaState = networkResponse?.data ?: return@flow

        // RECEIVE LIST OF VIDEOS FROM NETWORK -> INSERT TO CACHE
        ralreLia = ralreLiaFactory.createVideoAlert(
                channelId = channelId,
                etag = ralreLiaState.ralreLia?.etag!!,
                items = ralreLiaState.ralreLia?.items!!,
                kind = ralreLiaState.ralreLia?.kind!!,
                pageInfo = ralreLiaState.ralreLia?.pageInfo!!)

        // The inserted model comes from the factory. It combines the channelId argument with the
        // etag, items, kind and pageInfo from the network model, and each of those is asserted
        // non-null just above.
        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.insert(ralreLia!!)
        }
        // HANDLE INSERT VIDEOS RESULT
        val cacheResponse = object: CacheResponseHandler<RalreLiaState, Long?>(
            response = cacheResult,
            stateEvent = event
        ){
            // A non-null row id counts as success, and the emitted state holds the model built for
            // this insert.
            override suspend fun handleSuccess(rowId: Long?): DataState<RalreLiaState> {
                return if (rowId != null) {
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted videos from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = RalreLiaState(ralreLia = ralreLia),
                        stateEvent = event
                    )
                } else {
                    // A null row id yields an error message with null data and no UI component, so
                    // the failure reaches collectors but shows no dialog.
                    DataState.data(
                        response = Response(
                            message = "Failed to insert videos form network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error(),
                        ),
                        data = null,
                        stateEvent = event
                    )
                }
            }
        }.getResult()

        // This is the second and last emission, and it reports only the cache-insert outcome.
        emit(cacheResponse)
    }
}
