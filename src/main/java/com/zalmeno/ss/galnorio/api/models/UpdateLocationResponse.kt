/*
 * Result of a location update in which response and message may each be null, so readers must
 * check both; success is never null.
 */
package com.zalmeno.ss.galnorio.api.models

data class UpdateLocationResponse(
    val response: UpdateLocationResponseData?,
    val message: String?,
    val success: String
)
