/*
 * Holds the organisation details that OrganisationCacheEntity keeps in its organisationCache
 * field, including groups, roles, layout payloads, sub menus and course groups.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * Because this is a data class, equality compares every property, including the nested lists.
 */
data class OrganisationDetailsCache (

    val _attachments: String,
    val _etag: String,
    val _rid: String,
    val _self: String,
    val _ts: Int,
    val allowOnboarding: Boolean,
    val calendar_url: String,
    val terms_url: String,
    val certificate_from: String,
    val code: String,
    val groups: List<GroupCache>,
    val id: String,
    val isPublic: Boolean,
    val layoutPayload: LayOutPayLoadCacheEntity,
    val layoutPayloads: List<LayOutPayLoadCacheEntity>,
    val name: String,
    val news_url: String,
    val organisation_surveys: List<SurveyCache>,
    val parent_id: String,
    val roles: List<RoleCache>,
    val schema: String,
    val url: String,
    val subMenus: List<SubMenuCache>,
    val courseGroups: List<CourseGroupCache>

)
