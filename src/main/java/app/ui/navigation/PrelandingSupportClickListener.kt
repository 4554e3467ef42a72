/*
 * Click handler for the prelanding screen. Mode 0 calls navigateToLogin. Every other mode opens
 * the support page in the web view screen: it builds WebViewNavExtras with a localized title and
 * wraps them in ActionPrelandingFragmentToWebViewFragment. The destination check limits this to
 * taps made while the prelanding screen is current.
 */
package app.ui.navigation

import android.view.View
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import androidx.navigation.fragment.findNavController

class PrelandingSupportClickListener(
    private val fragment: PrelandingFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.navigateToLogin()
            }
            else -> {
                // A null current destination fails the id check, so nothing happens. Navigating
                // from any other destination would ask the nav controller for an action that
                // destination does not own.
                fragment.findNavController().currentDestination.let { destination ->
                    // only navigate while the prelanding screen is still the current destination
                    if(destination?.id==R.id.prelandingFragment){
                        // The title is read from resources on each click, so it follows the
                        // current configuration.
                        val title = fragment.getString(R.string.need_support)
                        val webExtras = WebViewNavExtras(
                            "https://support.example/app",
                            title,
                            null,
                            true,
                        )
                        fragment.findNavController()
                            .navigate(ActionPrelandingFragmentToWebViewFragment(webExtras))
                    }
                }
            }
        }
    }

}
