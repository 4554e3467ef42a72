package com.zalmeno.ss.framework.presentation.home

import com.google.android.gms.internal.measurement.AppUtils
import com.zalmeno.ss.core.extensions.firstBlocking
import com.zalmeno.ss.scotland.R
import app.update.AppUpdateHelper
import java.time.ZonedDateTime
import app.nav.directions.ActionHomeFragmentToAppUpdateFragment

private suspend fun HomeFragment.showAppUpdateUi() {
    // Returns early until the stored check timestamp has expired.
    if (!AppUpdateHelper.isCheckExpired(appPreferences.getLastUpdateCheckTimestamp().firstBlocking())) {
        return
    }
    val update = mainViewModel.getAppUpdateData()
    if (update != null && AppUpdateHelper.isNewerVersion(AppUtils.versionName(), update.version)) {
        // Other availability ordinals return without updating the timestamp.
        when (update.availability.ordinal) {
            // in-app update: open the app update screen from home
            0 -> {
                // Stores 0, not the current time, unlike the other paths.
                updateLastUpdateCheckTimestamp(0L)

                val destination = AppUtils.findNavController(this).currentDestination
                // Navigate only from home so the action matches the current destination.
                if (destination != null && destination.id == R.id.homeFragment) {
                    AppUtils.findNavController(this).navigate(
                        ActionHomeFragmentToAppUpdateFragment(
                            update
                        )
                    )
                }
            }
            // regular update: show the update dialog
            1 -> {
                // Without a context, neither the timestamp nor the dialog changes.
                context?.let { ctx ->
                    updateLastUpdateCheckTimestamp(ZonedDateTime.now().toEpochSecond())

                    AppUpdateHelper.showUpdateDialog(
                        update,
                        ctx,
                        themeViewModel.theme.firstBlocking()
                    )
                }
            }
        }
        return
    }
    updateLastUpdateCheckTimestamp(ZonedDateTime.now().toEpochSecond())
}
