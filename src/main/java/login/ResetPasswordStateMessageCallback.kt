/*
 * State message callback for the reset password fragment; unlike the login and registration
 * callbacks, it clears through BaseViewModel.clearStateMessage, passing the fragment's view model.
 */
package login

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.login.ResetPasswordFragment

class ResetPasswordStateMessageCallback(val fragment: ResetPasswordFragment) :
    StateMessageCallback {

    override fun removeMessageFromStack() {
        BaseViewModel.clearStateMessage(fragment.userViewModel)
    }
}
