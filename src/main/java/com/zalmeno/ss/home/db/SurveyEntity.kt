/*
 * Holds one survey's name, link, owner, roles and organisation details as nullable strings.
 */
package com.zalmeno.ss.home.db

data class SurveyEntity(
    val id: String?,
    val name: String?,
    val link: String?,
    val username: String?,
    val createdTime: String?,
    val roles: String?,
    val organisationDetails: String?
)
