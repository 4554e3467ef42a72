/*
 * Fetches an organisation's timestamp from the network for one organisation id and emits one
 * DataState for the outcome. The call goes through safeApiCall with the IO dispatcher, then an
 * ApiResponseHandler subclass maps the wrapped result. A failure becomes an error state with a
 * fixed message. A non-null model becomes a success state with timestampNetwork set. A null model
 * becomes a data state with no payload but an Error message type. Nothing runs until the returned
 * flow is collected, and each collection repeats the request.
 */
package com.zalmeno.ss.business.usecases.organisation

import timber.log.Timber
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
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

class GetOrganisationTimeStampFromNetworkUseCase(
    private val networkDataSource: OrganisationNetworkDataSource
) {

    fun getTimeStampFromNetwork(
        stateEvent: StateEvent,
        organisationId: String
    ): Flow<DataState<OrganisationViewState>> = flow {

        // This logs on each collection, before the request starts.
        Timber.d("UseCase -> GetOrganisationTimeStampFromNetworkUseCase")

        val networkResult = safeApiCall(IO) {
            networkDataSource.getTimestamp(organisationId)
        }

        val response = object : ApiResponseHandler<OrganisationViewState, OrganisationTimeStampModel?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            // The error string passed in is ignored, so every failure shows the same connectivity
            // message whatever the real cause was.
            override suspend fun handleFailure(error: String?): DataState<OrganisationViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Please check your connection and try again.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }

            override suspend fun handleSuccess(resultObj: OrganisationTimeStampModel?): DataState<OrganisationViewState> {
                // A null model is not sent to handleFailure. It returns DataState.data with data
                // null, marked only by MessageType.Error and its message text. A collector that
                // checks just for error states will see it as a data state with no view state.
                return if (resultObj != null) {
                    DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = OrganisationViewState(
                            timestampNetwork = resultObj
                        ),
                        stateEvent = stateEvent
                    )
                } else {
                    DataState.data(
                        response = Response(
                            message = "No data returned from network.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Error()
                        ),
                        data = null,
                        stateEvent = stateEvent
                    )
                }
            }
        }.getResult()

        // Exactly one state is emitted: the failure state, the success state or the empty-data
        // state.
        emit(response)
    }
}
