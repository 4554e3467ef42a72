/*
 * Holds one organisation's name, code, country, image and several link fields as non-nullable
 * strings, plus an integer _ts.
 */
package com.zalmeno.ss.business.domain.model.user

data class OrganisationResponseModel(
    val _ts: Int,
    val calendar_url: String,
    val code: String,
    val country_code: String,
    val country_name: String,
    val image_url: String,
    val lea_url: String,
    val mat_url: String,
    val name: String,
    val news_url: String,
    val school_policy: String
)
