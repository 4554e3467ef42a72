/*
 * State message callback for school selection that passes the fragment's userViewModel to
 * BaseViewModel.removeStateMessage. It is the user-side counterpart of
 * SelectSchoolMainStateCallback.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment

class SelectSchoolUserStateCallback(
    private val fragment: SelectSchoolFragment,
) : StateMessageCallback {

    /**
     * userViewModel is read when the callback fires, so it reflects the fragment's view model at
     * that moment.
     */
    override fun removeMessageFromStack() {
        BaseViewModel.removeStateMessage(fragment.userViewModel)
    }

}
