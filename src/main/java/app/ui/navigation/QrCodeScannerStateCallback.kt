/*
 * State message callback for the QR code scanner screen that clears the message through the
 * fragment's userViewModel state message manager when asked to remove it.
 */
package app.ui.navigation

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment

class QrCodeScannerStateCallback(
    private val fragment: QrCodeScannerFragment,
) : StateMessageCallback{

    /**
     * userViewModel is read from the fragment at call time, not captured when the callback is
     * built.
     */
    override fun removeMessageFromStack() {
        fragment.userViewModel.stateMessageManager.clearStateMessage(0)
    }

}
