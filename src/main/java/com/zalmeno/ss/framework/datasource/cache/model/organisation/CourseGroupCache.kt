/*
 * Named course group nesting CourseCache entries, plus a group key string.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class CourseGroupCache(
    val courses: List<CourseCache>,
    val name: String,
    val courseGroupKey: String
)
