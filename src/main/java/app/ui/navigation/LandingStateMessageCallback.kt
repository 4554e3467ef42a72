/*
 * Lets the landing screen drop its shown state message by clearing index 0 of its view model's
 * state message manager.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment

class LandingStateMessageCallback(
    val fragment: LandingFragment
): StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.viewModel.stateMessageManager
            .clearStateMessage(0)
    }
}
