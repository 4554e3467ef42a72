/*
 * Holds a group's id, name, organisation code and untyped nested groups.
 */
package com.zalmeno.ss.business.domain.model.user

data class GroupResponseModel(
    val groups: List<Any>,
    val id: String,
    val name: String,
    val organisation_code: String
)
