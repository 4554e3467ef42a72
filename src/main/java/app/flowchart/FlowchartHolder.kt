/*
 * Wraps a flowchart network use case so it can be passed around.
 */
package app.flowchart

import com.zalmeno.ss.business.usecases.flowchart.GetFlowChartFromNetworkUseCase

class FlowchartHolder(val flowchart: GetFlowChartFromNetworkUseCase)
