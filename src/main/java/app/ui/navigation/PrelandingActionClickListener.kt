package app.ui.navigation

import android.view.View
import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.scotland.R

class PrelandingActionClickListener(
    private val fragment: PrelandingFragment,
    private val mode: Int
) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode) {
            // Mode 0 goes to login at once, without checking the current destination.
            0 -> {
                fragment.navigateToLogin()
            }
            else -> {
                s0_2.O(fragment).currentDestination.let { destination ->
                    // only navigate while the prelanding screen is still the current destination
                    if(destination?.id==R.id.prelandingFragment){
                        // A repeat tap after the first navigation sees another destination and
                        // does nothing.
                        s0_2.O(fragment)
                            .navigate(R.id.action_prelandingFragment_to_landingFragment, null, null)
                    }
                }
            }
        }
    }

}
