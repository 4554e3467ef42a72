/*
 * Neutral-button handler that just runs the optional callback and leaves the dialog as it is.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class LocationQNeutralCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
    }
}
