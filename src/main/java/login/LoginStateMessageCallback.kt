/*
 * When a message is dismissed, calls clearStateMessage with 0 on the login fragment's view model.
 */
package login

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.login.LoginFragment

class LoginStateMessageCallback(val fragment: LoginFragment) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.userViewModel.stateMessageManager.clearStateMessage(0)
    }
}
