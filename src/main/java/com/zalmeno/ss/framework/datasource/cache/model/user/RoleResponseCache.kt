/*
 * Immutable role record; as a data class, equality and hashing compare all six properties.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class RoleResponseCache(
    val age_group: String,
    val emailOptional: Boolean,
    val id: String,
    val name: String,
    val push_channel: String,
    val colour: String
)
