package profilesupport

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment

/** Takes the message the profile screen has shown off the user view model's stack. */
class ProfileMessageCallback(private val fragment: ProfileFragment) : StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.clearStateMessage()
    }
}
