/*
 * Holds a survey's link, creator username, creation time and role names; organisation details may
 * be null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

import com.zalmeno.ss.organisation.cache.OrganisationDetailsCache

data class SurveyCache(
    val id: String,
    val roles: List<String>,
    val name: String,
    val link: String,
    val username: String,
    val created_time: String,
    val organisationDetails: OrganisationDetailsCache?,
)
