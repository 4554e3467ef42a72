/*
 * Click handler for the tracker screen's permission prompt, with the branch fixed by the action id
 * given at construction.
 */
package app.galnorio.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat

import com.zalmeno.ss.galnorio.ui.OldTrackerFragment

class TrackerPermissionClickListener(private val fragment: OldTrackerFragment, actionId: Int) :
    View.OnClickListener {

    private val actionType: Int = actionId

    // 0 opens the app's system settings page; any other value asks for the location permission.
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Targets the details page of the package named in this string, not one read
                    // from the context.
                    data = Uri.fromParts("package", "com.zalmeno.ss.scotland", null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                fragment.startActivity(intent)
            }

            else -> {
                // requireActivity throws if the fragment is not attached; the result returns to
                // the activity's permission callback with request code 34.
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    34
                )
            }
        }
    }
}
