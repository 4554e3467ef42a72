/*
 * Login credentials with a defaulted, nullable parent organisation code.
 */
package com.zalmeno.ss.business.domain.model.user

data class LoginRequestModel(
    val email: String,
    val password: String,
    val parentOrganisationCode: String? = "SSSCO"
)
