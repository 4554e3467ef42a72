package app.dialog

import android.content.DialogInterface

import app.callbacks.DialogCallbacks

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Forwards a dismiss of the wrapped dialog to DialogCallbacks.invokeAll with the dialog's C member
 * and the dialog.
 */
class DialogDismissListener constructor(val dialog: MaterialDialog): DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        DialogCallbacks.invokeAll(dialog.C, dialog)
    }
}
