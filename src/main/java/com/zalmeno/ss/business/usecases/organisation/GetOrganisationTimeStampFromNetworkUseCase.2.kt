/*
 * Fetches an organisation's timestamp from the network and emits it as a single DataState carrying
 * an OrganisationViewState. The request runs through safeApiCall on the IO dispatcher, and the
 * wrapped result goes to an ApiResponseHandler whose getResult builds the state. Only the success
 * case is customised here, converting seconds to milliseconds. Nothing runs until the returned
 * Flow is collected.
 */
package com.zalmeno.ss.business.usecases.organisation

import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.organisation.OrganisationResponse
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

class GetOrganisationTimeStampFromNetworkUseCase (
    private val networkDataSource: OrganisationNetworkDataSource
){
    /**
     * Each collection repeats the network call and emits exactly one value, which is whatever the
     * handler's getResult returns.
     */
    fun getTimeStampFromNetwork(
        stateEvent: StateEvent,
        organisationCode: String
    ): Flow<DataState<OrganisationViewState>> = flow{
        // get timestamp from network
        val networkResult = safeApiCall(IO) {
            networkDataSource.getTimeStamp(organisationCode)
        }

        val response = object : ApiResponseHandler<OrganisationViewState, OrganisationResponse>(
           response = networkResult,
           stateEvent = stateEvent
        ) {
            // resultObj.timestamp must be a Double at runtime, since any other type makes the cast
            // throw ClassCastException. Multiplying by 1000L yields a Double, so 2.5 seconds
            // becomes 2500.0 before truncation.
            override suspend fun handleSuccess(resultObj: OrganisationResponse): DataState<OrganisationViewState> {
                //convert response timestamp in seconds to unix timestamp in milliseconds
                val timestamp = (resultObj.timestamp as Double) * 1000L
                // toLong() truncates toward zero, so 12.3456 s becomes 12345.6 and then 12345.
                val timestampInt = timestamp.toLong()

                val viewState = OrganisationViewState(
                    org = OrganisationTimeStampModel(
                        timestamp = timestampInt
                    )
                )

                // The view state is returned with a Success message and UIComponentType.None, so
                // the update comes with no visible prompt.
                return DataState.data(
                    response = Response(
                        message = "Successfully fetched timestamp from network.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success()
                    ),
                    data = viewState,
                    stateEvent = stateEvent
                )
            }

        }.getResult()

        emit(response)
    }
}
