/*
 * Clears the remove-school fragment's user view model state message when removeMessageFromStack is
 * called. It does the same as RemoveSchoolUserMessageCallback.
 */
package app.nav.args

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.profile.LoggedInRemoveSchoolFragment

class RemoveSchoolUserStateCallback(
    private val fragment: LoggedInRemoveSchoolFragment
) : StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.clearStateMessage()
    }
}
