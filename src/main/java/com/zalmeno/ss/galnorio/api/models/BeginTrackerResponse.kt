/*
 * Wraps the start result: the key pair plus a success flag held as a String rather than a Boolean.
 */
package com.zalmeno.ss.galnorio.api.models

data class BeginTrackerResponse(
    val response: BeginTrackerResponseData,
    val success: String
)
