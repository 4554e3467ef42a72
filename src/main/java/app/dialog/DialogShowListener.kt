package app.dialog

import android.content.DialogInterface

import app.callbacks.DialogCallbacks

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Forwards the wrapped dialog being shown to DialogCallbacks.invokeAll with the dialog's B member
 * and the dialog.
 */
class DialogShowListener constructor(val dialog: MaterialDialog): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        DialogCallbacks.invokeAll(dialog.B, dialog)
    }
}
