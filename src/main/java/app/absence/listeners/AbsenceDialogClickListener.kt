/*
 * Routes a dialog button press by kind: 0 lets the report-absence view model handle it and then
 * dismisses the dialog, while any other value stops tracking and navigates back.
 */
package app.absence.listeners

import android.content.DialogInterface
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment
import com.zalmeno.ss.galnorio.ui.OldTimerFragment

class AbsenceDialogClickListener(val fragment: ThemeFragment<*>, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // Each branch casts fragment, so a kind that does not match the fragment's class
            // throws ClassCastException; which is ignored, so every button acts the same.
            0 -> {
                (this.fragment as ReportAbsenceFragment).viewModel.handleDialogClick()
                dialog?.dismiss()
            }
            else -> {
                (this.fragment as OldTimerFragment).stopTrackingAndNavigateBack()
            }
        }
    }
}
