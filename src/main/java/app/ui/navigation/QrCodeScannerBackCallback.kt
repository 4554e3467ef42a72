/*
 * Back-press callback for the QR code scanner screen, constructed enabled so it intercepts back
 * presses from the moment it is registered until its owner disables or removes it.
 */
package app.ui.navigation

import androidx.activity.OnBackPressedCallback
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment
import androidx.navigation.fragment.findNavController

class QrCodeScannerBackCallback(
    private val fragment: QrCodeScannerFragment,
) : OnBackPressedCallback(true) {

    /**
     * Each back press pops the fragment's back stack.
     */
    override fun handleOnBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
