/*
 * Holds the raw field values of a tile's payload as plain, non-null properties; the extension
 * toPayloadData converts it into PayloadData by copying each property across unchanged.
 */
package com.zalmeno.ss.tile.entities

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.tile.WebRenderType

/**
 * As a data class, it compares and hashes by all 26 properties. No property has a default, so
 * every construction must supply each value.
 */
data class PayloadDataEntity(
    val url: String,
    val headerTitle: String,
    val headerImage: String,
    val headerVideoId: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val courseGroupKey: String,
    val channelId: String,
    val twitterId: String,
    val childMenuKey: String,
    val phoneNumber: String,
    val email: String,
    val directoryType: String,
    val orderBy: DirectoryOrder,
    val filterBy: FilterType,
    val filterPlaceholder: String,
    val pageId: String,
    val popupId: String,
    val headerDescription: String,
    val submittedFormFilterId: String,
    val playlistId: String,
    val roleAdminIds: List<String>,
    val flowchartId: String,
    val webRenderType: WebRenderType,
)
