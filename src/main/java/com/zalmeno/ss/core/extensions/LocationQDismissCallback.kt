/*
 * Dismiss handler: runs the optional callback, if present, before dismissing the dialog.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class LocationQDismissCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
        dialog.dismiss()
    }
}
