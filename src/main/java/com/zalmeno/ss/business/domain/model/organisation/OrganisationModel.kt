package com.zalmeno.ss.business.domain.model.organisation

/**
 * Not a data class, so two instances are equal only if identical.
 */
class OrganisationModel(
    val id: String,
    val children: List<Any>,
    val organisation: OrganisationDetailsModel,
    val parent: ParentModel,
    val lastUpdated: String
)
