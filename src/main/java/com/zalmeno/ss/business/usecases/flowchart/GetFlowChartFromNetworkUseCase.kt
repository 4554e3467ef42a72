/*
 * Fetches flow chart models over the network for an organisation code and role id and emits one
 * DataState for the flow chart screen. The returned flow is cold, so the request starts only when
 * it is collected. It then calls the data source through safeApiCall with the IO dispatcher and
 * wraps the raw result and the state event in an anonymous ApiResponseHandler. Its single emission
 * is whatever getResult returns, built from the overridden failure or success handler.
 */
package com.zalmeno.ss.business.usecases.flowchart

import timber.log.Timber
import app.flowchart2.FlowChartEvent
import app.flowchart2.FlowChartViewState
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource
import com.zalmeno.ss.business.data.util.safeApiCall
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.UIComponentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFlowChartFromNetworkUseCase constructor(
    private val networkDataSource: FlowChartNetworkDataSource
)  {

    /**
     * Only orgCode and roleId reach the data source, in that order. The stateEvent is copied into
     * each DataState produced below.
     */
    fun execute(
        orgCode: String,
        roleId: String,
        stateEvent: FlowChartEvent.FlowChartNetworkEvent
    ): Flow<DataState<FlowChartViewState>?> = flow {
        Timber.d("UseCase -> GetFlowChartFromNetworkUseCase")
        // The IO dispatcher is given to safeApiCall, and its result goes to the handler without
        // being checked here.
        val networkResult = safeApiCall(Dispatchers.IO) {
            networkDataSource.get(
                orgCode,
                roleId
            )
        }

        val response = object: ApiResponseHandler<FlowChartViewState, List<FlowChartModel>?>(
            response = networkResult,
            stateEvent = stateEvent
        ) {
            // The message argument is unused. Every failure shows the same fixed text as an error
            // toast and carries no view state.
            override suspend fun handleFailure(message: String?): DataState<FlowChartViewState> {
                return DataState.error(
                    response = Response(
                        message = "Network error. Unable to get flow chart. Please check your internet connection and try again",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    stateEvent = stateEvent
                )
            }

            override suspend fun handleSuccess(data: List<FlowChartModel>?): DataState<FlowChartViewState> {

                // A non-null but empty list still counts as success, giving a view state with no
                // flow charts and no toast.
                if (data != null) {
                    return DataState.data(
                        response = Response(
                            message = "Network request successful.",
                            uiComponentType = UIComponentType.None(),
                            messageType = MessageType.Success()
                        ),
                        data = FlowChartViewState(
                            flowChart = data
                        ),
                        stateEvent = stateEvent
                    )
                }
                // A null list is still wrapped by DataState.data, but with an Error message type,
                // a toast and null data, so the screen gets no FlowChartViewState.
                return DataState.data(
                    response = Response(
                        message = "No data returned from network.",
                        uiComponentType = UIComponentType.Toast(),
                        messageType = MessageType.Error()
                    ),
                    data = null,
                    stateEvent = stateEvent
                )
            }

        }

        // Dataflow: Emit data state
        emit(response.getResult())
    }


}
