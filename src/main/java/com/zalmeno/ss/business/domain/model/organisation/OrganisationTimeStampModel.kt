/*
 * Pairs an organisation id with its TimeStampModel as one immutable record.
 */
package com.zalmeno.ss.business.domain.model.organisation

data class OrganisationTimeStampModel(
    val id: String,
    val timestamp: TimeStampModel
)
