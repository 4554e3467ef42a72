/*
 * Click listener for two main navigation entries chosen by hook: hook 0 opens a profile screen
 * picked by whether the current user is anonymous, and any other hook opens alerts.
 */
package app.mainui

import android.view.View
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.scotland.R
import app.nav.directions.AlertsAction
import androidx.navigation.ActionOnlyNavDirections

class MainNavClickListener(
        private val activity: MainActivity,
        private val hook: Int,
): View.OnClickListener {

    override fun onClick(v: View?) {

        when(hook){

            0 -> {
                // Only an explicit true routes to the pupil profile; a null user or appUser falls
                // through to the regular profile.
                if (activity.userViewModel.currentUser()?.appUser?.isAnonymous == true) {
                    activity.navigateTo(ActionOnlyNavDirections(R.id.global_to_pupilProfileFragment))
                } else {
                    activity.navigateTo(ActionOnlyNavDirections(R.id.global_to_profileFragment))
                }
            }

            else -> {
                // Alerts are opened with both nav extras set to null.
                activity.navigateTo(AlertsAction(AlertsNavExtras(null, null)))
            }
        }
    }
}
