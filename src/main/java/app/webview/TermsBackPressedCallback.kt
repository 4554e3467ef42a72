package app.webview

import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment

class TermsBackPressedCallback(
    private val fragment: WebViewTermsFragment
) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so every back press reaches this handler.
     */
    override fun handleOnBackPressed() {
        s0_2.O(fragment).q()
    }
}
