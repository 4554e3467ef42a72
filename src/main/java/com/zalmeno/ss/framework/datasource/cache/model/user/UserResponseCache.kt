/*
 * Holds one user's record for the cache layer as an immutable value, with group, result and role
 * cache models nested inside it.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

/**
 * Every property is non-null and has no default, so all twenty-two values must be supplied when
 * constructing it; equals, hashCode and copy compare or carry all of them.
 */
data class UserResponseCache(
    val _attachments: String,
    val _etag: String,
    val _rid: String,
    val _self: String,
    val _ts: Int,
    val created_time: String,
    val email: String,
    val groups: List<GroupResponseCache>,
    val id: String,
    val is_admin: Boolean,
    val is_shared: Boolean,
    val name: String,
    val organisation: String,
    val organisationName: String,
    val organisation_id: String,
    val password: String,
    val results: List<ResultResponseCache>,
    val role: RoleResponseCache,
    val schema: String,
    val status: Int,
    val updated_time: String,
    val username: String
)
