/*
 * Board update payload; BoardFactory leaves name and description null when closing.
 */
package com.zalmeno.ss.business.domain.model.board

data class EditBoardRequest(
    val closed: Boolean?,
    val name: String?,
    val description: String?
)
