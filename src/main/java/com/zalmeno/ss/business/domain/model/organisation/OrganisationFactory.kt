/*
 * Assembles an OrganisationModel from an organisation's details, its parent, a last-updated string
 * and a list of children, passing each of them through unchanged.
 */
package com.zalmeno.ss.business.domain.model.organisation

import com.zalmeno.ss.business.domain.util.DateUtil

class OrganisationFactory
constructor(
    private val dateUtil: DateUtil
) {

    fun createOrganisation(
        organisation: OrganisationDetailsModel,
        parent: ParentModel,
        lastUpdated: String,
        children: List<Any>
    ): OrganisationModel {
        return OrganisationModel(
            id = "1",
            children = children,
            organisation = organisation,
            parent = parent,
            lastUpdated = lastUpdated
        )
    }
}
