/*
 * Holds a role's id, name, age group, push channel and email-optional flag.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class RoleCache(
    val age_group: String,
    val emailOptional: Boolean,
    val id: String,
    val name: String,
    val push_channel: String
)
