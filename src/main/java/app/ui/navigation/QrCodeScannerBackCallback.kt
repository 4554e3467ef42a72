package app.ui.navigation

import b.n_2
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment

class QrCodeScannerBackCallback(
    private val fragment: QrCodeScannerFragment,
) : n_2(true) {

    /**
     * Each call to a() forwards to q() on s0_2.O(fragment).
     */
    override fun a() {
        s0_2.O(fragment).q()
    }
}
