/*
 * Posts a logged-in user's digital-test result for an organisation code and emits one DataState
 * describing the outcome. The network call runs inside safeApiCall on the IO dispatcher, an
 * anonymous ApiResponseHandler turns its result into success data or an error, and getResult()
 * yields the single value emitted. Since the flow is cold, the post happens only when it is
 * collected, and each collection posts again.
 */
package com.zalmeno.ss.business.usecases.digitaltest

import timber.log.Timber
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import digitalteststate.DigitalTestStateEvent
import digitalteststate.ValneTorResultsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostLoggedInDigitalTestResultToNetworkUseCase(
    val networkDataSource: ValneTorNetworkDataSource,
) {
    fun postLoggedInDigitalTestResultToNetwork(
        orgCode: String,
        userId: String,
        requestModel: ValneTorRequestModel,
        stateEvent: DigitalTestStateEvent
    ) : Flow<DataState<ValneTorResultsData>?> = flow {
        Timber.d("UseCase -> PostLoggedInDigitalTestResultToNetworkUseCase")

        // Runs postLoggedInResult through safeApiCall on Dispatchers.IO, keeping the network work
        // off the collector's dispatcher; its result feeds the handler below.
        val apiResult = safeApiCall(
            Dispatchers.IO
        ) {
            networkDataSource.postLoggedInResult(
                orgCode,
                userId,
                requestModel
            )
        }

        val response = object : ApiResponseHandler<ValneTorResultsData, ValneTorResultsModel>(
            response = apiResult,
            stateEvent = stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: ValneTorResultsModel): DataState<ValneTorResultsData> {
                // On success the returned model is wrapped in ValneTorResultsData and tagged with
                // UIComponentType.None rather than a dialog.
                return DataState.data(
                    response = Response(
                        message = "Network request successful.",
                        uiComponentType = UIComponentType.None(),
                        messageType = MessageType.Success(),
                    ),
                    data = ValneTorResultsData(
                        results = resultObj
                    ),
                    stateEvent = stateEvent
                )
            }

            override suspend fun handleFailure(message: String?): DataState<ValneTorResultsData> {
                // When message is null a generic network-error text is used, and the error is
                // marked for a Dialog.
                return DataState.error(
                    response = Response(
                        message = message ?: "Error posting results to network.\n\nReason: Network error",
                        uiComponentType = UIComponentType.Dialog(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }
        }.getResult()

        // Exactly one value is emitted per collection.
        emit(response)
    }
}
