/*
 * Does the same as ClearStateMessageCallback: removing a message calls clearStateMessage(0) on the
 * terms fragment's view model handler.
 */
package app.webview

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment

class TermsStateMessageCallback(val fragment: WebViewTermsFragment) : StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.stateMessageHandler.clearStateMessage(0)
    }
}
