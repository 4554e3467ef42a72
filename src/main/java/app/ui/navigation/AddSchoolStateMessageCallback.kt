/*
 * Lets the add-school screen drop its shown state message by clearing the entry at index 0 of its
 * main view model's state message manager.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment

class AddSchoolStateMessageCallback(
    val fragment: AddSchoolFragment
): StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.mainViewModel.stateMessageManager
            .clearStateMessage(0)
    }
}
