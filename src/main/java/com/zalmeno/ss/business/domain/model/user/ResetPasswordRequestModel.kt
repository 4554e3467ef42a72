/*
 * Email-based request; parentOrganisationCode defaults to "SSSCO" unless passed explicitly.
 */
package com.zalmeno.ss.business.domain.model.user

data class ResetPasswordRequestModel(val email: String?, val parentOrganisationCode: String?="SSSCO")
