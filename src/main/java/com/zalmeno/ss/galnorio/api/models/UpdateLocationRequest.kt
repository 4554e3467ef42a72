/*
 * Sends one position fix with accuracy as a whole Int and coordinates as Doubles, tagged by
 * updateKey; operation defaults to updateLocation.
 */
package com.zalmeno.ss.galnorio.api.models

data class UpdateLocationRequest(
    val accuracy: Int,
    val latitude: Double,
    val longitude: Double,
    val operation: String = "updateLocation",
    val updateKey: String,
)
