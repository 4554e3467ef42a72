/*
 * Holds the full details of one organisation: identifying and link fields, underscore-prefixed
 * stored fields, and nested lists of groups, roles, surveys, submenus, course groups and layout
 * payloads. Every field is non-null, so each value must be supplied when the model is built.
 */
package com.zalmeno.ss.business.domain.model.organisation

data class OrganisationDetailsModel(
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
    val groups: List<GroupModel>,
    val id: String,
    val isPublic: Boolean,
    val layoutPayload: LayoutPayloadModel,
    val layoutPayloads: List<LayoutPayloadModel>,
    val name: String,
    val news_url: String,
    val organisation_surveys: List<SurveyModel>,
    val parent_id: String,
    val roles: List<RoleModel>,
    val schema: String,
    val url: String,
    val subMenus: List<SubMenuModel>,
    val courseGroups: List<CourseGroupModel>
)
