/*
 * Callback that clears the activity's state message by passing 0 to the main view model's state
 * message manager.
 */
package app.mainui

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.main.MainActivity

class StateMessageRemover(private val activity: MainActivity): StateMessageCallback {
    override fun removeMessageFromStack() {
        activity.mainViewModel.run { stateMessageManager.clearStateMessage(0) }
    }
}
