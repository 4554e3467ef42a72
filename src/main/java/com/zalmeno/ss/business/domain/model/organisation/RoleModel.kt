package com.zalmeno.ss.business.domain.model.organisation

/**
 * A role an organisation offers (pupil, parent, staff, ...), with its push channel.
 */
data class RoleModel(
    val age_group: String,
    val emailOptional: Boolean,
    val id: String,
    val name: String,
    val push_channel: String
)
