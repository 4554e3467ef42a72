package com.zalmeno.ss.framework.presentation.flowchart

import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.datasource.network.model.flowchart.FlowChartDto
import com.zalmeno.ss.framework.datasource.network.model.flowchart.toFlowchart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.state.UiResult
import app.flowchart2.FlowChartViewState

/**
 * Loads a flowchart through the API and keeps its content, start IDs and last loaded title.
 */
class FlowChartViewModel(
    private val api: FlowChartApi,
    private val apiScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {

    private val appKey: String = "SSSCO"

    private var pageSize = 25

    private val cachedItems = mutableListOf<String>()

    var flowchartId: String = ""

    private val state: MutableStateFlow<FlowChartViewState> = MutableStateFlow(FlowChartViewState())

    /**
     * Update [state.flowChartContent] with the content of the requested flowchart.
     * @param flowchartId The ID of the `flowchart` to be pulled.
     * @param onError Called with the error message on an error result.
     * @param onSuccess Returns the [FlowChartModel] after success.
     */
    fun updateFlowChartContent(
        flowchartId: String,
        onError: (errorMessage: String) -> Unit,
        onSuccess: (model: FlowChartModel) -> Unit,
        scope: CoroutineScope
    ) {
        // The network call itself runs through apiScope and dispatcher.
        scope.launch {
            /** -----------------------------------
             * GET THE MODEL
             * -------------------------------------*/
            val result: UiResult<FlowChartDto?> = executeApiCall(apiScope, dispatcher) {
                api.getFlowchart(appKey, flowchartId)
            }

            /** -----------------------------------
             * PROCESS RESULTS
             * -------------------------------------*/
            when (result) {
                // ERROR
                is UiResult.Error -> {
                    // On error, the state, the cache and flowchartId are left unchanged.
                    onError.invoke(result.message)
                }

                // SUCCESS
                is UiResult.Success -> {

                    /** -----------------------------------
                     * TRANSFORM DTO TO UI MODEL
                     * -------------------------------------*/
                    val uiModel: FlowChartModel = (result.data as FlowChartDto).toFlowchart()

                    /** -----------------------------------
                     * MUTATE THE STATE : CONTENT + CACHE
                     * -------------------------------------*/

                    // Set the uiModel.content as the new content for the chart.
                    val viewState = state.value
                    viewState.flowChartContent = uiModel.content
                    state.value = viewState

                    // Every successful load appends its startId, even if it is already in the
                    // list.
                    cachedItems.add(uiModel.startId)

                    // Each successful load resets pageSize to its starting value of 25.
                    pageSize = 25

                    // After a success this holds the loaded model's title, not the ID passed in.
                    this@FlowChartViewModel.flowchartId = uiModel.title

                    /** -----------------------------------
                     * UPDATE THE VIEW
                     * -------------------------------------*/
                    scope.launch {
                        // Runs as a separate coroutine in the caller's scope, after the state,
                        // cache and flowchartId updates above.
                        onSuccess(uiModel)
                    }
                }
            }
        }
    }

}
