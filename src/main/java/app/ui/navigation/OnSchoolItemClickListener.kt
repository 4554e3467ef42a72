/*
 * Handles a tap on an organisation in a school list and copies the chosen item into whichever of
 * three onboarding screens owns the list. The int passed in picks both the screen and the matching
 * cast, so a mismatched pair throws ClassCastException on the first tap. Each branch ends by
 * hiding the keyboard from that screen's root view.
 */
package app.ui.navigation

import android.view.View
import android.widget.AdapterView
import app.presentation.KeyboardHelper
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment

class OnSchoolItemClickListener(
    val fragment: ThemeFragment<*>,
    // 0: AddSchoolFragment, 1: LandingFragment, otherwise SelectSchoolFragment
    val view: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        when (view) {
            0 -> {
                val addSchoolFragment = fragment as AddSchoolFragment
                val organisation = parent.getItemAtPosition(position) as OrganisationListModel
                addSchoolFragment.organisation = organisation
                // A null name becomes an empty string, so the selected name is never null.
                addSchoolFragment.selectedSchoolName = organisation.name ?: ""
                // requireView throws if the fragment has no view, so the tap must come while the
                // screen is shown.
                KeyboardHelper.hideKeyboard(addSchoolFragment.requireView())
            }
            1 -> {
                val landingFragment = fragment as LandingFragment
                landingFragment.selectedOrganisation = parent.getItemAtPosition(position) as OrganisationListModel
                KeyboardHelper.hideKeyboard(landingFragment.requireView())
            }
            else -> {
                val selectSchoolFragment = fragment as SelectSchoolFragment
                val organisation = parent.getItemAtPosition(position) as OrganisationListModel
                selectSchoolFragment.selectedOrganisation = organisation
                selectSchoolFragment.selectedSchoolName = organisation.name ?: ""
                KeyboardHelper.hideKeyboard(selectSchoolFragment.requireView())
            }
        }
    }
}
