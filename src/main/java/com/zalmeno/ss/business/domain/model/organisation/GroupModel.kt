/*
 * Plain data holder for a group's id, name and parent id.
 */
package com.zalmeno.ss.business.domain.model.organisation

data class GroupModel(
    val id: String,
    val name: String,
    val parent_id: String
)
