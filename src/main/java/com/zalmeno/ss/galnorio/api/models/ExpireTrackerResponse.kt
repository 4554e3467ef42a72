/*
 * Result of ending a tracker, with a message and a success flag, both non-null Strings.
 */
package com.zalmeno.ss.galnorio.api.models

data class ExpireTrackerResponse(
    val message: String,
    val success: String
)
