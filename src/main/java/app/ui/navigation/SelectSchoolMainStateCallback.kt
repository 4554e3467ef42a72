/*
 * State message callback for the school selection screen. On removal it hands the fragment's
 * mainViewModel to BaseViewModel.removeStateMessage.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment

class SelectSchoolMainStateCallback(
    private val fragment: SelectSchoolFragment,
) : StateMessageCallback {

    /**
     * The view model is taken from the fragment on each call, not at construction.
     */
    override fun removeMessageFromStack() {
        BaseViewModel.removeStateMessage(fragment.mainViewModel)
    }

}
