/*
 * Lets a state message handler dismiss the current message by clearing index 0 in the fragment
 * view model's message manager.
 */
package app.ralrelia.ui

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaFragment

class RalreLiaMessageCallback(
    private val fragment: RalreLiaFragment
): StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.viewModel.stateMessageManager.clearStateMessage(0)
    }
}
