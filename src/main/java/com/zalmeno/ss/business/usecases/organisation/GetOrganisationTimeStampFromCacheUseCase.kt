/*
 * Reads the organisation timestamp from the local cache and emits it as one DataState holding an
 * OrganisationViewState. The flow is cold, so the cache call runs only when collected, and its
 * wrapped result is mapped by a CacheResponseHandler.
 */
package com.zalmeno.ss.business.usecases.organisation

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.data.util.safeCacheCall
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import organisation.OrganisationViewState

class GetOrganisationTimeStampFromCacheUseCase(
    private val cacheDataSource: OrganisationCacheDataSource
) {
    fun getTimestamp(
        stateEvent: StateEvent
    ): Flow<DataState<OrganisationViewState>> = flow {
        // The IO dispatcher is passed to safeCacheCall, and the wrapped result is given to the
        // handler below, which chooses the outcome.
        val cacheResult = safeCacheCall(IO) {
            cacheDataSource.getTimestamp()
        }

        val response = object : CacheResponseHandler<OrganisationViewState, OrganisationTimeStampModel?>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            // A null model still counts as success: it goes into timestampCache unchanged, so
            // collectors must accept a null cache timestamp.
            override suspend fun handleSuccess(resultObj: OrganisationTimeStampModel?): DataState<OrganisationViewState> {
                return DataState.data(
                    response = Response(
                        message = "Successfully retrieved timestamp from cache.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = OrganisationViewState(
                        timestampCache = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // One value is emitted per collection, whichever path the handler took.
        emit(response)
    }
}
