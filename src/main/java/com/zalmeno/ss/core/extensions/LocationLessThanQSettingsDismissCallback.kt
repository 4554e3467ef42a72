/*
 * Dismiss handler that runs the optional callback first and then dismisses the dialog.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class LocationLessThanQSettingsDismissCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
        dialog.dismiss()
    }
}
