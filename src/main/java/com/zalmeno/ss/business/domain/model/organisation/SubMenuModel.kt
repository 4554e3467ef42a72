package com.zalmeno.ss.business.domain.model.organisation

/**
 * A sub-menu, found by its menuKey, and its sections.
 */
data class SubMenuModel(
    val menuKey: String,
    val sections: List<SectionModel>
)
