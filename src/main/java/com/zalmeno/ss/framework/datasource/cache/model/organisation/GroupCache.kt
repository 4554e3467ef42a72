/*
 * Group record with id, name and parent_id, all kept as plain strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class GroupCache(
    val id: String,
    val name: String,
    val parent_id: String
)
