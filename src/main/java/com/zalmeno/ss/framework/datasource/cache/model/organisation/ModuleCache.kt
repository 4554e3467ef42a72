/*
 * Cached module record with color, code and name strings plus lists of pages and quizzes.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ModuleCache(
    val color: String,
    val moduleCode: String,
    val moduleName: String,
    val pages: List<PageCache>,
    val quiz: List<QuizCache>
)
