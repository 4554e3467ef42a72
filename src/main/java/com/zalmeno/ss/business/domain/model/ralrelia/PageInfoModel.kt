/*
 * Holds per-page and total result counts, passed whole into RalreLiaFactory.createVideoAlert.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class PageInfoModel(
    val resultsPerPage: Int,
    val totalResults: Int
)
