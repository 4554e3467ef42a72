/*
 * Settings-button handler that runs the optional callback, then opens the app settings screen from
 * the fragment's context; requireContext throws if the fragment is detached.
 */
package com.zalmeno.ss.core.extensions

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

public class LocationLessThanQSettingsCallback(
    private val fragment: Fragment,
    private val callback: (() -> Unit)?,
) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        callback?.invoke()
        val context = fragment.requireContext()
        context.openAppSettings()
    }
}
