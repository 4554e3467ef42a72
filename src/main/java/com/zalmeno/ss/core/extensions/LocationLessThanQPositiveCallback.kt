/*
 * Positive-button handler that asks the fragment's activity for the foreground location
 * permissions; the outcome comes back to the activity's permission result callback under request
 * code 1212.
 */
package com.zalmeno.ss.core.extensions

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import location.LocationPermissions

public class LocationLessThanQPositiveCallback(private val fragment: Fragment) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        ActivityCompat.requestPermissions(
            fragment.requireActivity(),
            LocationPermissions.foregroundPermissions.toTypedArray(),
            1212,
        )
    }
}
