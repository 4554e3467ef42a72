/*
 * Sends back presses on the QR scanner screen to the navigation back stack, enabled from creation.
 */
package app.board.message

import androidx.activity.OnBackPressedCallback
import com.zalmeno.ss.framework.presentation.board.BoardQRScannerFragment
import androidx.navigation.fragment.findNavController

class QrScannerBackCallback(
    val fragment: BoardQRScannerFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Pops the current destination rather than finishing the activity.
        fragment.findNavController().popBackStack()
    }
}
