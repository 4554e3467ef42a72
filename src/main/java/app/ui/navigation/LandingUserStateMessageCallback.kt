/*
 * Lets the landing screen drop a user state message by handing its user view model to the shared
 * clearing helper on BaseViewModel.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment

class LandingUserStateMessageCallback(
    val fragment: LandingFragment
): StateMessageCallback {

    override fun removeMessageFromStack() {
        BaseViewModel.clearUserStateMessage(fragment.userViewModel)
    }
}
