/*
 * Converts organisation details between the domain model, its transfer record and its cache
 * record; only the conversion from a transfer record supplies defaults, and the other three copy
 * the four fields as they are.
 */
@file:JvmName("OrganisationDetailsKt")

package com.zalmeno.ss.organisation.model

import com.zalmeno.ss.organisation.cache.OrganisationDetailsCache
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto

/**
 * A missing record, or a missing field, takes the default organisation's value.
 */
fun OrganisationDetailsDto?.toOrganisationDetails() = OrganisationDetails(
    code = this?.code ?: "SSSCO",
    name = this?.name ?: "Bright Campus",
    color = this?.color ?: "#1561AE",
    schoolThumbnail = this?.schoolThumbnail ?: ""
)

fun OrganisationDetails.toOrganisationDetailsDto() = OrganisationDetailsDto(code, name, color, schoolThumbnail)

/**
 * Arguments are positional, in the cache record's declared order.
 */
fun OrganisationDetails.toOrganisationDetailsCache() = OrganisationDetailsCache(code, name, color, schoolThumbnail)

fun OrganisationDetailsCache.toOrganisationDetails() = OrganisationDetails(code, name, color, schoolThumbnail)
