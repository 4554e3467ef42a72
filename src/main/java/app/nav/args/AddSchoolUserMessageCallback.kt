/*
 * Clears the current state message on the add-school fragment's user view model whenever
 * removeMessageFromStack is called.
 */
package app.nav.args

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment

class AddSchoolUserMessageCallback(
    private val fragment: LoggedInAddSchoolFragment
) : StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.clearStateMessage()
    }
}
