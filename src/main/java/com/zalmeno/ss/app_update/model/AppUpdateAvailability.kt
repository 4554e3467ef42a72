package com.zalmeno.ss.app_update.model

/**
 * Whether a newer app version is offered: not at all, as an optional prompt, or as a required one.
 */
enum class AppUpdateAvailability {
    OFF,
    ON,
    REQUIRED
}
