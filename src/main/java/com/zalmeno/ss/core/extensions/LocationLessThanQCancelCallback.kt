/*
 * Dialog cancel handler that only runs the optional callback; the dialog is not dismissed here.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class LocationLessThanQCancelCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
    }
}
