/*
 * Intercepts back presses from construction on and pops the terms fragment's navigation back stack
 * instead of the default back handling.
 */
package app.webview

import androidx.activity.OnBackPressedCallback
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment
import androidx.navigation.fragment.findNavController

class TermsBackPressedCallback(
    private val fragment: WebViewTermsFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
