/*
 * Lets state-message UI dismiss its message by telling the flowchart view model's
 * stateMessageManager to clearStateMessage(0), whatever message was shown.
 */
package app.flowchart.nav

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartFragment

class FlowChartStateMessageCallback(
    private val fragment: FlowChartFragment
) : StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.flowchartViewModel.stateMessageManager.clearStateMessage(0)
    }

}
