/*
 * Closes a MaterialDialog when a view is clicked. The integer given at construction picks the
 * action; every value, listed or not, simply dismisses, except type 1.
 */
package app.update

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.core.elements.onDismissDialogClick

class DialogActionListener(private val dialog: MaterialDialog, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // Type 1 does not dismiss here; it passes the dialog and the clicked view to
                // onDismissDialogClick.
                onDismissDialogClick(dialog, v)
            }
            2 -> {
                dialog.dismiss()
            }
            3 -> {
                dialog.dismiss()
            }
            4 -> {
                dialog.dismiss()
            }
            5 -> {
                dialog.dismiss()
            }
            6 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }

    }
}
