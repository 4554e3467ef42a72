/*
 * Cached role with an age group, an email-optional flag, a push channel and a colour.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class RoleCacheModel(
    val ageGroup: String,
    val emailOptional: Boolean,
    val id: String,
    val name: String,
    val pushChannel: String,
    val colour: String
)
