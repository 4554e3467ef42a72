/*
 * Immutable board record holding its state, join code, owner, members, messages and organisation
 * details.
 */
package com.zalmeno.ss.business.domain.model.board

import com.zalmeno.ss.organisation.model.OrganisationDetails

data class Board(
    val closed: Boolean,
    val createdDate: String,
    val description: String,
    val id: String,
    val joinCode: String,
    val members: List<Member>,
    val messages: List<Message>,
    val name: String,
    val organisationCode: String,
    val owner: Owner,
    val organisationDetails: OrganisationDetails,
)
