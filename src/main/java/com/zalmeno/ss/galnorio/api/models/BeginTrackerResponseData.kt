/*
 * Holds the two keys returned on start; updateKey is the value that ExpireTrackerRequest and
 * UpdateLocationRequest take.
 */
package com.zalmeno.ss.galnorio.api.models

data class BeginTrackerResponseData(
    val trackerKey: String,
    val updateKey: String
)
