/*
 * Clears the directory view model's state message at index 0 when the message stack asks for
 * removal.
 */
package directory

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment

class DirectoryStateMessageCallback(
    private val fragment: DirectoryFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.viewModel.stateMessageManager.clearStateMessage(0)
    }
}
