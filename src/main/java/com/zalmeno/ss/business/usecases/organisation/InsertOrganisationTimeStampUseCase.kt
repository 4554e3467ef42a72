/*
 * Stores an organisation timestamp in the local cache and reports the outcome as one DataState.
 * The insert runs through safeCacheCall on the IO dispatcher, and a CacheResponseHandler turns the
 * wrapped result into a state. The override here decides success from the Long that the insert
 * returns. Collect the returned Flow to trigger the write.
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

class InsertOrganisationTimeStampUseCase(
    private val cacheDataSource: OrganisationCacheDataSource
) {
    fun insertTimestamp(organisationTimestamp: OrganisationTimeStampModel, stateEvent: StateEvent): Flow<DataState<OrganisationViewState>> = flow {
        val cacheResult = safeCacheCall(IO) {
            cacheDataSource.insertOrganisationTimeStamp(organisationTimestamp)
        }

        val response = object : CacheResponseHandler<OrganisationViewState, Long>(
            response = cacheResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: Long): DataState<OrganisationViewState> {
                // Only a strictly positive value counts as success: 5 takes this branch, while 0
                // or -1 produces the error state below.
                return if(resultObj > 0) {
                    // Success carries an OrganisationViewState built with its defaults, so the
                    // stored timestamp is not echoed back to the collector.
                    val viewState = OrganisationViewState()
                    DataState.data(
                        response = Response(
                            message = "Successfully inserted timestamp from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = viewState,
                        stateEvent = stateEvent
                    )
                } else {
                    // Failure still goes through DataState.data rather than an error constructor,
                    // and null data with MessageType.Error is what marks it as failed.
                    DataState.data(
                        response = Response(
                            message = "Failed to insert timestamp from network.",
                            uiComponentType = UIComponentType.None(),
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
