package com.zalmeno.ss.framework.presentation.home

import app.contact.FirebaseResetKeys

/**
 * Migrates topic subscriptions for an already logged in user and clears the reset flag.
 */
internal suspend fun HomeFragment.applyTopicMigration() {
    // Manually initialise already logged in user with updated topics
    userViewModel.initialiseUpdatedNotificationTopics()
    // The flag is cleared only after initialisation returns, so a failure leaves it set.
    appPreferences.editPreferences(FirebaseResetKeys.resetAllSubscriptionsKey, false)
}
