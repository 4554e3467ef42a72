/*
 * Click handler for the prelanding screen whose mode picks the action. Mode 0 calls the fragment's
 * navigateToLogin. Any other mode moves to the landing screen through the nav controller, but only
 * from the prelanding destination.
 */
package app.ui.navigation

import android.view.View
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.scotland.R
import androidx.navigation.fragment.findNavController

class PrelandingActionClickListener(
    private val fragment: PrelandingFragment,
    private val mode: Int
) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                fragment.navigateToLogin()
            }
            else -> {
                // A repeated tap after navigation has already left this screen finds another
                // destination and does nothing, instead of asking the nav controller for an action
                // that screen does not have. A null destination also fails the check.
                fragment.findNavController().currentDestination.let { destination ->
                    // only navigate while the prelanding screen is still the current destination
                    if(destination?.id==R.id.prelandingFragment){
                        // Navigates by raw action id with no arguments and no nav options.
                        fragment.findNavController()
                            .navigate(R.id.action_prelandingFragment_to_landingFragment, null, null)
                    }
                }
            }
        }
    }

}
