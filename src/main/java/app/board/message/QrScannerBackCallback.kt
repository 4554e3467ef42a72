package app.board.message

import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.board.BoardQRScannerFragment

/**
 * Enabled from construction, so it takes every back press while registered.
 */
class QrScannerBackCallback(
    val fragment: BoardQRScannerFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        s0_2.O(fragment).q()
    }
}
