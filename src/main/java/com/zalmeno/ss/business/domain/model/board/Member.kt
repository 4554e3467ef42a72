/*
 * A board member's id and name, as listed in Board.members.
 */
package com.zalmeno.ss.business.domain.model.board

data class Member(
    val id: String,
    val name: String
)
