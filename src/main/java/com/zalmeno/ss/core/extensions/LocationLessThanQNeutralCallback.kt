/*
 * Neutral-button handler that only runs the optional callback, with no dismiss or navigation.
 */
package com.zalmeno.ss.core.extensions

import com.afollestad.materialdialogs.MaterialDialog

public class LocationLessThanQNeutralCallback(
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
    }
}
