package com.zalmeno.ss.organisation.cache

/**
 * The organisation an alert or survey comes from, as it is kept in the cache.
 */
data class OrganisationDetailsCache(
    val code: String,
    val name: String,
    val color: String,
    val schoolThumbnail: String
)
