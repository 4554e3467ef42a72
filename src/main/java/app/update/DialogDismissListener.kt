/*
 * Dismisses a dialog on click, and works both as a View click listener for a held MaterialDialog
 * and as a DialogInterface button listener for alerts.
 */
package app.update

import android.content.DialogInterface
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DialogDismissListener(private val dialog: MaterialDialog?, private val type: Int) :
    View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * For an alert's button: the alert whose button was pressed is dismissed.
     */
    constructor(type: Int) : this(null, type)

    /**
     * Uses neither the stored dialog nor the type; it closes whichever dialog delivered the button
     * press.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    /**
     * Every type value, listed or not, leads to the same dismissal. When the listener was built
     * without a dialog, a view click does nothing because of the safe call.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                dialog?.dismiss()
            }
            1 -> {
                dialog?.dismiss()
            }
            2 -> {
                dialog?.dismiss()
            }
            3 -> {
                dialog?.dismiss()
            }
            4 -> {
                dialog?.dismiss()
            }
            5 -> {
                dialog?.dismiss()
            }
            6 -> {
                dialog?.dismiss()
            }
            7 -> {
                dialog?.dismiss()
            }
            else -> {
                dialog?.dismiss()
            }
        }
    }
}
