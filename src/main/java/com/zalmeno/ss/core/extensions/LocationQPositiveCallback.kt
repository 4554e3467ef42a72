/*
 * Positive-button handler that opens the app settings screen via the fragment's context; unlike
 * the similar handlers, it takes no callback.
 */
package com.zalmeno.ss.core.extensions

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

public class LocationQPositiveCallback(private val fragment: Fragment) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        val context = fragment.requireContext()
        context.openAppSettings()
    }
}
