/*
 * Offers an app update only once the stored last-check timestamp counts as expired, then opens the
 * update screen or shows a dialog and records a new check time.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.scotland.R
import app.update.AppUpdateHelper
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import com.zalmeno.ss.core.extensions.versionName
import androidx.navigation.fragment.findNavController
import app.nav.directions.AppUpdateAction

internal suspend fun HomeFragment.showAppUpdateUi() {
    if (!AppUpdateHelper.isCheckExpired(appPreferences.getLastUpdateCheckTimestamp().first())) {
        return
    }
    val update = mainViewModel.getAppUpdateData()
    // A missing update, or a version that AppUpdateHelper does not report as newer, falls through
    // to recording the current time.
    if (update != null && AppUpdateHelper.isNewerVersion(versionName(), update.version)) {
        // Branches on the enum position, so reordering the availability constants changes
        // behaviour, and any other position records no timestamp.
        when (update.updateAvailability.ordinal) {
            // in-app update: open the app update screen from home
            0 -> {
                updateLastUpdateCheckTimestamp(0L)

                val destination = findNavController().currentDestination
                // Navigation happens only while home is the current destination; otherwise nothing
                // is shown this time.
                if (destination != null && destination.id == R.id.homeFragment) {
                    findNavController().navigate(
                        AppUpdateAction(
                            update
                        )
                    )
                }
            }
            // regular update: show the update dialog
            1 -> {
                // With the fragment detached, no dialog is shown and the timestamp is left
                // unchanged.
                context?.let { ctx ->
                    updateLastUpdateCheckTimestamp(ZonedDateTime.now().toEpochSecond())

                    AppUpdateHelper.showUpdateDialog(
                        update,
                        ctx,
                        themeViewModel.theme.first()
                    )
                }
            }
        }
        return
    }
    updateLastUpdateCheckTimestamp(ZonedDateTime.now().toEpochSecond())
}
