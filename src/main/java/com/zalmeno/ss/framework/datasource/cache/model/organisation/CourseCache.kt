/*
 * Course record holding display fields and modules; isFullScreen is nullable and defaults to false
 * when omitted.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class CourseCache(
    val color: String,
    val courseName: String,
    val icon: String,
    val modules: List<ModuleCache>,
    val courseCode: String,
    val isFullScreen: Boolean? = false
)
