/*
 * Pairs an organisation code with a PIN code, both Strings, under snake_case property names.
 */
package com.zalmeno.ss.business.domain.model.user

data class AddRemoveSchoolRequestModel(
    val organisation_code: String,
    val pin_code: String,
)
