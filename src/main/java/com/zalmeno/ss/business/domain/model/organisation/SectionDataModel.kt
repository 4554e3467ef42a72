package com.zalmeno.ss.business.domain.model.organisation

/**
 * The url a section's data comes from.
 */
data class SectionDataModel(
    val url: String
)
