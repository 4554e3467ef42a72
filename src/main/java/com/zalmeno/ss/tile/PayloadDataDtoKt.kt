/*
 * Turns the Gson DTOs into entities by replacing each absent value with a non-null default, so
 * code that reads the entities never deals with JSON nulls. toTileMetaDataEntity hands the nested
 * payload to toPayloadDataEntity.
 */
package com.zalmeno.ss.tile

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.tile.entities.PayloadDataEntity
import com.zalmeno.ss.tile.entities.TileMetaDataEntity

fun PayloadDataDto.toPayloadDataEntity(): PayloadDataEntity {
    // Strings and lists default to empty, and coordinates default to 0.0. orderBy and filterBy are
    // compared with ignoreCase against each entry's value, so "Name" matches "name". The
    // comparison returns false for null, so a missing or unmatched value falls back to UNKNOWN or
    // NONE. A null renderType also becomes UNKNOWN.
    return PayloadDataEntity(
        url = url.orEmpty(),
        headerTitle = headerTitle.orEmpty(),
        headerImage = headerImage.orEmpty(),
        headerVideoId = headerVideoId.orEmpty(),
        name = name.orEmpty(),
        address = address.orEmpty(),
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        courseGroupKey = courseGroupKey.orEmpty(),
        channelId = channelId.orEmpty(),
        twitterId = twitterId.orEmpty(),
        childMenuKey = childMenuKey.orEmpty(),
        phoneNumber = phoneNumber.orEmpty(),
        email = email.orEmpty(),
        directoryType = directoryType.orEmpty(),
        orderBy = DirectoryOrder.entries.firstOrNull { it.value.equals(orderBy, true) } ?: DirectoryOrder.UNKNOWN,
        filterPlaceholder = filterPlaceholder.orEmpty(),
        pageId = pageId.orEmpty(),
        popupId = popupId.orEmpty(),
        headerDescription = headerDescription.orEmpty(),
        submittedFormFilterId = submittedFormFilterId.orEmpty(),
        playlistId = playlistId.orEmpty(),
        roleAdminIds = roleAdminIds.orEmpty(),
        filterBy = FilterType.entries.firstOrNull { it.value.equals(filterBy, true) } ?: FilterType.NONE,
        flowchartId = flowchartId.orEmpty(),
        webRenderType = webRenderType?.toWebRenderType() ?: WebRenderType.UNKNOWN
    )
}

/**
 * The type defaults to empty, but a missing payload stays null instead of becoming an empty
 * entity.
 */
fun TileMetaDataDto.toTileMetaDataEntity(): TileMetaDataEntity {
    return TileMetaDataEntity(
        type = type.orEmpty(),
        payloadData = payloadData?.toPayloadDataEntity()
    )
}
