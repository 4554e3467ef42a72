/*
 * Holds the flow chart models and their content for the view; both fields start null and can be
 * reassigned.
 */
package app.flowchart2

import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.business.domain.state.ViewState

data class FlowChartViewState(
    var flowChart: List<FlowChartModel>? =null,
    var flowChartContent:List<FlowChartContent>? =null
): ViewState
