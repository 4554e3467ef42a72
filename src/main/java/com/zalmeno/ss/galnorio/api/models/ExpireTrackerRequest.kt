/*
 * Ends a tracker by its updateKey; because operation comes first with a default of expireTracker,
 * omitting it needs a named updateKey argument.
 */
package com.zalmeno.ss.galnorio.api.models

data class ExpireTrackerRequest(
    val operation: String = "expireTracker",
    val updateKey: String
)
