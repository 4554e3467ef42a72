/*
 * Identifies an owner by an id and a name.
 */
package com.zalmeno.ss.business.domain.model.board

data class Owner(
    val id: String,
    val name: String
)
