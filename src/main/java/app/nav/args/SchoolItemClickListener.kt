/*
 * Records the school picked from the autocomplete list on the add-school fragment, stores its
 * name, and then hides the keyboard.
 */
package app.nav.args

import android.view.View
import android.widget.AdapterView
import app.presentation.KeyboardHelper
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment

class SchoolItemClickListener(
    private val fragment: LoggedInAddSchoolFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The cast assumes a non-null parent whose adapter holds OrganisationListModel items. Any
        // other item type makes the cast throw.
        fragment.selectedAutoCompleteSchool = parent?.getItemAtPosition(position) as OrganisationListModel
        fragment.selectedSchoolName = fragment.selectedAutoCompleteSchool?.name ?: ""

        KeyboardHelper.hideKeyboard(fragment.requireView())
    }
}
