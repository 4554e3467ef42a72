/*
 * Holds a cached course record: identifiers, owner code and name, update time and its modules.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class CourseResponseCache(
    val code: String,
    val id: String,
    val modules: List<ModuleResponseCache>,
    val name: String,
    val owner_code: String,
    val owner_name: String,
    val updated_time: String
)
