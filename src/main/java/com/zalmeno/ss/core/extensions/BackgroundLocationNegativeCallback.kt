/*
 * Dialog button handler that runs the optional callback, if any, and then dismisses the dialog.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class BackgroundLocationNegativeCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
        dialog.dismiss()
    }
}
