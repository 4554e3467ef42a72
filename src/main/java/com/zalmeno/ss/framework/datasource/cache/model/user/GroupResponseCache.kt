/*
 * Holds a cached group with id, name, organisation code and an untyped groups list.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

data class GroupResponseCache(
    val groups: List<Any>,
    val id: String,
    val name: String,
    val organisation_code: String
)
