package com.zalmeno.ss.business.domain.model.organisation

import com.zalmeno.ss.tile.PayloadData
import com.zalmeno.ss.tile.TileMetaData
import com.zalmeno.ss.tile.toPageType
import com.zalmeno.ss.tile.toWebRenderType
import com.zalmeno.ss.tile.WebRenderType

/**
 * Maps a nullable model to PayloadData that never holds null: absent values become empty strings,
 * an empty list, 0.0 coordinates, or UNKNOWN/NONE. A missing location is indistinguishable from a
 * genuine 0.0, 0.0.
 */
fun toPayloadData(model: PayloadDataModel?): PayloadData =
    PayloadData(
        url = model?.url ?: "",
        pageTitle = model?.headerTitle ?: "",
        headerImageUrl = model?.headerImage ?: "",
        venueName = model?.name ?: "",
        venueAddress = model?.address ?: "",
        latitude = model?.latitude ?: 0.0,
        longitude = model?.longitude ?: 0.0,
        groupKey = model?.courseGroupKey ?: "",
        channelId = model?.channelId ?: "",
        twitterId = model?.twitterId ?: "",
        childMenuKey = model?.childMenuKey ?: "",
        phoneNumber = model?.phoneNumber ?: "",
        emailAddress = model?.email ?: "",
        roleAdminIds = model?.roleAdminIds ?: listOf(),
        directoryType = model?.directoryType ?: "",
        directoryOrder = model?.orderBy ?: DirectoryOrder.UNKNOWN,
        directoryFilterType = model?.filterBy ?: FilterType.NONE,
        filterPlaceholder = model?.filterPlaceholder ?: "",
        pageId = model?.pageId ?: "",
        popupId = model?.popupId ?: "",
        pageDescription = model?.headerDescription ?: "",
        formId = model?.submittedFormFilterId ?: "",
        playlistId = model?.playlistId ?: "",
        videoId = model?.headerVideoId ?: "",
        chartId = model?.flowchartId ?: "",
        webRenderType = model?.webRenderType?.toWebRenderType() ?: WebRenderType.UNKNOWN
    )

/**
 * A null model still gives a TileMetaData: toPageType is called on a nullable receiver, and the
 * payload takes all fallbacks.
 */
fun toTileMetaData(model: MetaDataModel?): TileMetaData =
    TileMetaData(type = model?.type.toPageType(), payload = toPayloadData(model?.payloadDataModel))
