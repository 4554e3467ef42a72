/*
 * Cached registration result pairing a primary key and a nullable response with one cached user.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class RegisterResponseCacheEntity (
    val primaryKey: String,
    val response: String?,
    val user: UserResponseCache
)
