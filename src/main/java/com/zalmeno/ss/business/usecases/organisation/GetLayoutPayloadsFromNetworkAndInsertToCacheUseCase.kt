/*
 * Fetches layout payload data from the network, emits it as a view state, then stores it in the
 * cache and emits a second state that reports whether the insert worked. The single method returns
 * a cold flow. An anonymous ApiResponseHandler turns the result of safeApiCall into a DataState.
 * If that state carries data, its payload is kept in a public field, which the cache step and its
 * anonymous CacheResponseHandler then read.
 */
package com.zalmeno.ss.business.usecases.organisation

import timber.log.Timber
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import organisation.OrganisationViewState

class GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase(
    private val cacheDataSource: OrganisationCacheDataSource,
    private val networkDataSource: OrganisationNetworkDataSource
) {
    /**
     * Stays null until a collection gets network data, then keeps the most recent payload after
     * the flow ends.
     */
    var layoutPayloads: LayoutPayloadsModel? = null
    fun getOrganisationAndInsert(
        stateEvent: StateEvent,
    ): Flow<DataState<OrganisationViewState>> = flow {
        Timber.d("UseCase -> GetLayoutPayloadsFromNetworkAndInsertToCacheUseCase")
        // The call runs on Dispatchers.IO, and its wrapped result goes to the handler below
        // instead of being used directly.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.getPayloadData()
        }

        val networkResponse = object: ApiResponseHandler<OrganisationViewState, LayoutPayloadsModel>(
            response = networkResult,
            stateEvent = stateEvent,
        ){
            // Success carries only the payload: there is no message and no state event, so this
            // first emission is not tied to the request.
            override suspend fun handleSuccess(resultObj: LayoutPayloadsModel): DataState<OrganisationViewState> {
                return DataState.data(
                    response = null,
                    data = OrganisationViewState(
                        layoutPayloadsModel = resultObj
                    ),
                    stateEvent = null
                )
            }

            // The message argument is ignored, so every network failure shows the same toast.
            override suspend fun handleFailure(message: String?): DataState<OrganisationViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        // This is emitted before caching, so collectors get the network data or error even if the
        // cache insert later fails.
        emit(networkResponse)

        // Without data, as on failure, the flow ends after this one emission and nothing is
        // written to the cache.
        val viewState = networkResponse?.data ?: return@flow
        layoutPayloads = viewState.layoutPayloadsModel

        val cacheResult = safeCacheCall(Dispatchers.IO) {
            cacheDataSource.insertPayloadData(layoutPayloads!!)
        }

        val cacheResponse =
            object: CacheResponseHandler<OrganisationViewState, Long>(
                response = cacheResult,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                    // Only a positive insert result counts as success: 1 yields the payload with a
                    // success message, while 0 or -1 yields null data with an error message.
                    return if(resultObj > 0){
                        val viewState = OrganisationViewState(
                            layoutPayloadsModel = layoutPayloads
                        )
                        DataState.data(
                            response = Response(
                                message = "Successfully inserted payload data from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = viewState,
                            stateEvent = stateEvent
                        )
                    }
                    else{
                        // Failure is still sent as data rather than as an error state, marked only
                        // by its message type and with no UI component.
                        DataState.data(
                            response = Response(
                                message = "Failed to insert payload data from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }
                }
            }.getResult()

        // On the cached path, collectors receive two states in order: network first, then cache.
        emit(cacheResponse)

    }
}
