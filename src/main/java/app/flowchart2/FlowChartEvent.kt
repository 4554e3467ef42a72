/*
 * Defines the state events for loading a flow chart; the network event always reports loading and
 * gives a fixed event name and error text.
 */
package app.flowchart2

import com.zalmeno.ss.business.domain.state.StateEvent

sealed class FlowChartEvent: StateEvent{

    class FlowChartNetworkEvent(newsId:String): FlowChartEvent(){

        override fun eventName(): String {
            return "GetFlowChartFromNetworkEvent"
        }

        override fun isLoading(): Boolean {
            return true
        }

        override fun errorInfo(): String {
            return "error getting flow chart from network"
        }


    }
}
