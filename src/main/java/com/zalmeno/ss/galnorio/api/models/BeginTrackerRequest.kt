/*
 * Carries the expiry length in minutes used to start a tracker; operation defaults to
 * beginTracker.
 */
package com.zalmeno.ss.galnorio.api.models

data class BeginTrackerRequest(
    val expiryMinutes: Int,
    val operation: String = "beginTracker"
)
