/*
 * Immutable course record with owner fields and its modules; unlike AppUserModel it does not
 * implement Parcelable.
 */
package com.zalmeno.ss.business.domain.model.user

data class CourseResponseModel (

    val code: String,
    val id: String,
    val modules: List<ModuleResponseModel>,
    val name: String,
    val owner_code: String,
    val owner_name: String,
    val updated_time: String,

    )
