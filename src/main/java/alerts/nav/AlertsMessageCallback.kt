package alerts.nav

import com.zalmeno.ss.alerts.ui.AlertsFragment
import com.zalmeno.ss.business.domain.state.StateMessageCallback

class AlertsMessageCallback(
    private val fragment: AlertsFragment
) : StateMessageCallback {

    /**
     * Removing the top message clears it in the fragment's valneTorViewModel.
     */
    override fun removeMessageFromStack() {
        fragment.valneTorViewModel.clearStateMessage()
    }
}
