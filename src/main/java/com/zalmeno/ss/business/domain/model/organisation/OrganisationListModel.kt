package com.zalmeno.ss.business.domain.model.organisation

/**
 * Small model representing one organisation entry in an organisation list
 */
data class OrganisationListModel(
    val code: String?,
    val id: String?,
    val image_url: String?,
    val name: String?,
    val parentId: String?
)
