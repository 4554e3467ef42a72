package com.zalmeno.ss.framework.presentation.home

import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant

// Remembers when the notification permission was last rechecked.
private suspend fun HomeFragment.requestNotificationsPermission() {
    // Stored in epoch milliseconds, so readers must compare millisecond values.
    appPreferences.editPreferences(
        longPreferencesKey("notification_permission_rechecked_date"),
        Instant.now().toEpochMilli()
    )
}
