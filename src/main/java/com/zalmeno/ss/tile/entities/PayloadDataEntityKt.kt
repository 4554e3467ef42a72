/*
 * Maps a PayloadDataEntity onto PayloadData one field at a time. The JvmName annotation fixes the
 * Java-visible class holding these top-level functions as PayloadDataEntityKt.
 */
@file:JvmName("PayloadDataEntityKt")

package com.zalmeno.ss.tile.entities

import com.zalmeno.ss.tile.PayloadData

/**
 * Called from toTileMetaData only when the entity's payloadData is non-null.
 */
fun PayloadDataEntity.toPayloadData(): PayloadData {
    // Named arguments keep the many same-typed String fields matched even though the order here
    // differs from the entity's declaration; values are passed as-is, with no checks or
    // conversion.
    return PayloadData(
        url = this.url,
        webRenderType = this.webRenderType,
        headerTitle = this.headerTitle,
        headerImage = this.headerImage,
        headerVideoId = this.headerVideoId,
        name = this.name,
        address = this.address,
        latitude = this.latitude,
        longitude = this.longitude,
        courseGroupKey = this.courseGroupKey,
        channelId = this.channelId,
        twitterId = this.twitterId,
        childMenuKey = this.childMenuKey,
        phoneNumber = this.phoneNumber,
        email = this.email,
        roleAdminIds = this.roleAdminIds,
        directoryType = this.directoryType,
        orderBy = this.orderBy,
        filterBy = this.filterBy,
        filterPlaceholder = this.filterPlaceholder,
        pageId = this.pageId,
        popupId = this.popupId,
        flowchartId = this.flowchartId,
        headerDescription = this.headerDescription,
        submittedFormFilterId = this.submittedFormFilterId,
        playlistId = this.playlistId
    )
}
