/*
 * Room entity for one cached organisation, holding its parent, children, details and a lastUpdated
 * string.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id field is the primary key, so the organisation table holds at most one row per id.
 */
@Entity(tableName = "organisation")
data class OrganisationCacheEntity (

    @PrimaryKey
    val id: String,
    val children: List<Any>,
    val parent: ParentCache,
    val organisationCache: OrganisationDetailsCache,
    val lastUpdated: String

)
