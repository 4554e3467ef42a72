/*
 * New-board payload; organisation code, name and description are all non-null.
 */
package com.zalmeno.ss.business.domain.model.board

data class CreateBoardRequest(
    val organisationCode: String,
    val name: String,
    val description: String
)
