/*
 * Holds two integer counts, results per page and total results, compared by value.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class PageInfoCache(
    val resultsPerPage: Int,
    val totalResults: Int
)
