/*
 * Carries one user record as an immutable data class, so equals, hashCode and copy are built from
 * every listed property. Groups, results and role nest further response models, and every property
 * is declared non-null.
 */
package com.zalmeno.ss.business.domain.model.user

data class UserResponseModel(
    val _attachments: String,
    val _etag: String,
    val _rid: String,
    val _self: String,
    val _ts: Int,
    val created_time: String,
    val email: String,
    val groups: List<GroupResponseModel>,
    val id: String,
    val is_admin: Boolean,
    val is_shared: Boolean,
    val name: String,
    val organisation: String,
    val organisationName: String,
    val organisation_id: String,
    val password: String,
    val results: List<ResultResponseModel>,
    val role: RoleResponseModel,
    val schema: String,
    val status: Int,
    val updated_time: String,
    val username: String
)
