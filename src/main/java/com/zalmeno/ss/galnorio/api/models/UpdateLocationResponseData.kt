/*
 * Carries the tracker's remaining time as nullable text rather than a number, so any arithmetic
 * needs parsing first.
 */
package com.zalmeno.ss.galnorio.api.models

data class UpdateLocationResponseData(
    val timeRemaining: String?
)
