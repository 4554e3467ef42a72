package app.ui.navigation

import b.n_2
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment
import androidx.navigation.fragment.findNavController

class QrCodeScannerBackCallback(
    private val fragment: QrCodeScannerFragment,
) : n_2(true) {

    /**
     * Each call to a() forwards to q() on fragment.findNavController().
     */
    override fun a() {
        fragment.findNavController().popBackStack()
    }
}
