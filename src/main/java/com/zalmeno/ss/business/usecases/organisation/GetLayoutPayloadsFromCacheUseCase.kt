/*
 * Reads layout payload data from the organisation cache and returns it as a single
 * DataState<OrganisationViewState>. The read goes through safeCacheCall on Dispatchers.IO. A
 * CacheResponseHandler then wraps the result, which may be null, in a Success response whose
 * message depends on whether any payloads were found.
 */
package com.zalmeno.ss.business.usecases.organisation

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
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

class GetLayoutPayloadsFromCacheUseCase(
    private val cacheDataSource: OrganisationCacheDataSource
) {
    fun getPayloadDataFromCache(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {

        // The cache read runs on Dispatchers.IO, and the result may be a null LayoutPayloadsModel.
        val cacheResult = safeCacheCall(Dispatchers.IO){
            cacheDataSource.getPayloadData()
        }

        val response = object: CacheResponseHandler<OrganisationViewState, LayoutPayloadsModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ){
            override suspend fun handleSuccess(resultObj: LayoutPayloadsModel?): DataState<OrganisationViewState> {
                // A missing result is still reported as Success with no UI component. For example,
                // a null resultObj, or one whose layOutPayLoads is null, gives the "no payload
                // data" message, and layoutPayloadsModel is set to that same value.
                return DataState.data(
                    response = Response(
                        message = if(resultObj?.layOutPayLoads == null){
                            "There is no payload data matching that query."
                        }
                        else{
                            "Successfully retrieved payload data from cache."
                        },
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = OrganisationViewState(
                        layoutPayloadsModel = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Each collection re-reads the cache and emits one value.
        emit(response)
    }
}
