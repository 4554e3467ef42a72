package app.dialog

import android.content.DialogInterface

import app.callbacks.DialogCallbacks

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Forwards a cancel of the wrapped dialog to DialogCallbacks.invokeAll with the dialog's D member
 * and the dialog.
 */
class DialogCancelListener constructor(val dialog: MaterialDialog): DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        DialogCallbacks.invokeAll(dialog.D, dialog)
    }
}
