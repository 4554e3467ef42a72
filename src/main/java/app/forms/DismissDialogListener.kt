/*
 * Dialog click listener that dismisses the dialog and then navigates up from the fragment. type
 * picks the cast: 0 for PageFragment, 1 for PopupFragment, and any other value for
 * ReportAbsenceFragment.
 */
package app.forms

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.zalmeno.ss.core.page.ui.PageFragment
import com.zalmeno.ss.popups.PopupFragment
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment
import androidx.navigation.fragment.findNavController

class DismissDialogListener(private val fragment: Fragment, private val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Every branch runs the same two steps. A type that doesn't match the fragment's real
        // class, for example 1 with a PageFragment, throws ClassCastException. A null dialog
        // throws at the !!.
        when (type) {
            0 -> {
                (fragment as PageFragment)
                    .apply {
                        dialog!!.dismiss()
                        this.findNavController().navigateUp()
                    }
            }
            1 -> (fragment as PopupFragment)
                .apply {
                    dialog!!.dismiss()
                    this.findNavController().navigateUp()
                }
            else -> (fragment as ReportAbsenceFragment)
                .apply {
                    dialog!!.dismiss()
                    this.findNavController().navigateUp()
                }
        }
    }
}
