/*
 * Handles message removal by calling clearStateMessage(0) on the state message manager of the RSS
 * fragment's view model.
 */
package app.rss

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.rss.RssFragment

class RssStateMessageCallback(
    val fragment: RssFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.viewModel.stateMessageManager.clearStateMessage(0)
    }
}
