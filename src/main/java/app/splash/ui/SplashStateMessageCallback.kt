/*
 * Bridges StateMessageCallback to the splash screen: removeMessageFromStack clears the state
 * message held by the fragment's userViewModel.
 */
package app.splash.ui

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.splashscreen.SplashFragment

class SplashStateMessageCallback(
    val fragment: SplashFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.userViewModel.clearStateMessage()
    }
}
