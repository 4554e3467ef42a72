/*
 * Fetches the organisation list from the network, emits it, then stores it in the local cache and
 * emits the outcome of that write. A second flow reads the stored list back. Each step runs inside
 * safeCacheCall or safeApiCall on Dispatchers.IO, and its raw response goes to an anonymous
 * ApiResponseHandler or CacheResponseHandler. That handler maps the response to a DataState
 * carrying an OrganisationViewState, which the flow emits. Both flows are cold, so nothing runs
 * until they are collected.
 */
package com.zalmeno.ss.business.usecases.organisation

import timber.log.Timber
import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import organisation.OrganisationViewState

/**
 * Holds no state of its own beyond the two data sources, so one instance can serve repeated calls,
 * and each collection starts a fresh network or cache round trip.
 */
class GetOrganisationListFromNetworkAndInsertToCacheUseCase(
    private val cacheDataSource: OrganisationCacheDataSource,
    private val networkDataSource: OrganisationNetworkDataSource
) {

    /**
     * A collector receives at most two values in order: the network result, then the cache-insert
     * result. The second arrives only when the first carried data.
     */
    fun getOrganisationListAndInsert(stateEvent: StateEvent): Flow<DataState<OrganisationViewState>> =
        flow {

            Timber.d("UseCase -> GetOrganisationListFromNetworkAndInsertToCacheUseCase")

            val apiResponse = safeApiCall(Dispatchers.IO) {
                networkDataSource.getList()
            }

            // PART 1: NETWORK ORGANISATION LIST
            val apiResult = object : ApiResponseHandler<OrganisationViewState, List<OrganisationListModel>?>(
                response = apiResponse,
                stateEvent = stateEvent
            ) {
                // A non-null list becomes view-state data with no message and a null stateEvent. A
                // null list instead yields an error dialog that keeps the stateEvent.
                override suspend fun handleSuccess(resultObj: List<OrganisationListModel>?):
                        DataState<OrganisationViewState> {
                    return if (resultObj != null) {
                        DataState.data(
                            response = null,
                            data = OrganisationViewState(organisationListModels = resultObj),
                            stateEvent = null
                        )
                    } else {
                        DataState.data(
                            response = Response(
                                message = "No data returned from network.",
                                uiComponentType = UIComponentType.Dialog(),
                                messageType = MessageType.Error(),
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }
                }

                // The incoming response string is ignored, and the user always sees the same
                // connectivity dialog.
                override suspend fun handleFailure(response: String?):
                        DataState<OrganisationViewState> =
                            DataState.error(
                                response = Response(
                                    message = "Network error. Please check your internet connection and try again",
                                    uiComponentType = UIComponentType.Dialog(),
                                    messageType = MessageType.Error(),
                                ),
                                stateEvent = stateEvent
                            )
            }.getResult()

            // Emitted before the cache write, so the UI can show the network list even if storing
            // it fails later.
            emit(apiResult)

            // Ends the flow quietly when the network step produced no data, as in the null-list
            // branch above. In that case nothing is written to the cache.
            val organisations = apiResult?.data ?: return@flow

            // PART 2: UPDATE CACHE
            val cacheResponse = safeCacheCall(Dispatchers.IO) {
                // In the success branch shown, data is only built when resultObj was non-null, so
                // organisationListModels is set whenever execution reaches here.
                cacheDataSource.insertList(organisations.organisationListModels!!)
            }

            val cacheResult = object : CacheResponseHandler<OrganisationViewState, LongArray?>(
                response = cacheResponse,
                stateEvent = stateEvent
            ){
                override suspend fun handleSuccess(resultObj: LongArray?):
                        DataState<OrganisationViewState> =
                    if (resultObj != null) {
                        // A non-null LongArray counts as success whatever its length. The list is
                        // set to null here because it was already emitted from the network step.
                        DataState.data(
                            response = Response(
                                message = "Successfully inserted organisation list from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Success()
                            ),
                            data = OrganisationViewState(organisationListModels = null),
                            stateEvent = stateEvent
                        )
                    } else {
                        // Both outcomes use UIComponentType.None, so neither a successful nor a
                        // failed insert shows any UI message.
                        DataState.data(
                            response = Response(
                                message = "Failed to insert organisation list from network.",
                                uiComponentType = UIComponentType.None(),
                                messageType = MessageType.Error()
                            ),
                            data = null,
                            stateEvent = stateEvent
                        )
                    }

            }.getResult()

            // Only the insert's outcome is emitted here. Callers that want the stored rows use
            // getOrganisationListFromCache.
            emit(cacheResult)
        }

    /** Reads the stored organisation list back (GetOrganisationFromCacheEvent, sent once the network list is stored). */
    fun getOrganisationListFromCache(stateEvent: StateEvent): Flow<DataState<OrganisationViewState>> = flow {
        val cacheResponse = safeCacheCall(Dispatchers.IO) { cacheDataSource.getList() }
        emit(object : CacheResponseHandler<OrganisationViewState, List<OrganisationListModel>?>(
            response = cacheResponse,
            stateEvent = stateEvent
        ) {
            // Without a null check, a null result from the cache is still reported as success and
            // produces a view state whose list is null.
            override suspend fun handleSuccess(resultObj: List<OrganisationListModel>?): DataState<OrganisationViewState> =
                DataState.data(
                    response = Response(
                        message = "Successfully retrieved organisation list from cache.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = OrganisationViewState(organisationListModels = resultObj),
                    stateEvent = stateEvent
                )
        }.getResult())
    }
}
