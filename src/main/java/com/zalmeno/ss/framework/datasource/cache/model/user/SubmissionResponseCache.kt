/*
 * Immutable submission record; all nine properties are required, with no defaults.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class SubmissionResponseCache (
    val certificate_score: String,
    val certificate_url: String,
    val id: Int,
    val role_id: String,
    val role_name: String,
    val score: Int,
    val submit_time: String,
    val submit_time_iso: String,
    val submitted_name: String
)
