/*
 * Course module record whose submissions list is mutable, so holders can change it in place.
 */
package com.zalmeno.ss.business.domain.model.user

data class ModuleResponseModel(
    val code: String,
    val course_id: String,
    val display_index: Int,
    val id: String,
    val name: String,
    val submissions: MutableList<SubmissionResponseModel>,
    val updated_time: String
)
