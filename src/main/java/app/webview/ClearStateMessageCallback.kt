/*
 * Dismisses a state message by having the terms fragment's view model handler run
 * clearStateMessage with argument 0.
 */
package app.webview

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment

class ClearStateMessageCallback(private val fragment: WebViewTermsFragment) :
    StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.stateMessageHandler.clearStateMessage(0)
    }

}
