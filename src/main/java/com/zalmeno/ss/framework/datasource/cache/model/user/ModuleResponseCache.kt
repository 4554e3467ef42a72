/*
 * Cached module record with identifiers, display order, name, update time and its nested list of
 * submissions.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class ModuleResponseCache (
    val code: String,
    val course_id: String,
    val display_index: Int,
    val id: String,
    val name: String,
    val submissions: List<SubmissionResponseCache>,
    val updated_time: String
)
