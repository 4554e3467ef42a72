/*
 * One click listener serves the pupil profile screen, and the clickKind fixed at construction
 * decides which action each click runs.
 */
package app.nav.args

import android.view.View
import androidx.navigation.fragment.findNavController
import app.nav.directions.GlobalToPageFragment
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.profile.ProfilePupilFragment
import com.zalmeno.ss.scotland.R

class PupilProfileClickListener(
    private val fragment: ProfilePupilFragment,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: technical support page, 1: privacy policy, otherwise: log out
        when (clickKind) {
            0 -> {
                val navController = fragment.findNavController()
                // Navigates only while the current destination is R.id.profileFragment, and
                // otherwise the click does nothing. The target page id is read from the form
                // identifiers stored in appPreferences.
                if (navController.currentDestination?.id == R.id.profileFragment) navController.navigate(
                    GlobalToPageFragment(fragment.appPreferences.getFormIdentifiers().toValue().technicalSupport)
                )
            }
            1 -> {
                fragment.openWebView("https://company.example/privacy-policy/", fragment.getString(R.string.privacy_policy))
            }
            else -> {
                fragment.logout()
            }
        }
    }
}
