/*
 * Registration input with nullable fields; parentOrganisationCode defaults to "SSSCO" when
 * omitted.
 */
package com.zalmeno.ss.business.domain.model.user

data class RegisterRequestModel(
    val name: String?,
    val email: String?,
    val password: String?,
    val parentOrganisationCode: String? = "SSSCO"
)
