/*
 * Holds account fields as non-nullable values: identifiers, email, username, password, string
 * timestamps, ttl and a tutorial flag, with additionalData, courses, groups, results and schools
 * typed only as Any.
 */
package com.zalmeno.ss.business.domain.model.user

data class RegisterResponseModel(
    val _etag: String,
    val additionalData: Any,
    val courses: List<Any>,
    val created_time: String,
    val email: String,
    val groups: List<Any>,
    val id: String,
    val password: String,
    val results: List<Any>,
    val schema: String,
    val schools: List<Any>,
    val ttl: Int,
    val tutorialCompleted: Boolean,
    val updatedTime: String,
    val username: String
)
