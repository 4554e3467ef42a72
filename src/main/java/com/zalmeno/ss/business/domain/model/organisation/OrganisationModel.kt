/*
 * Wraps an organisation's details with its parent, children and last-updated string, and maps
 * nullable metadata and payload models into tile objects. toTileMetaData builds the page type from
 * the metadata's type and hands the payload to toPayloadData, which replaces each missing value
 * with a default so the resulting tile data holds no nulls.
 */
package com.zalmeno.ss.business.domain.model.organisation

import com.zalmeno.ss.tile.PayloadData
import com.zalmeno.ss.tile.TileMetaData
import com.zalmeno.ss.tile.toPageType
import com.zalmeno.ss.tile.toWebRenderType
import com.zalmeno.ss.tile.WebRenderType

class OrganisationModel(
    val id: String,
    val children: List<Any>,
    val organisation: OrganisationDetailsModel,
    val parent: ParentModel,
    val lastUpdated: String
)

/**
 * A null model yields a PayloadData with every field defaulted: empty strings, 0.0 coordinates, an
 * empty admin list, DirectoryOrder.UNKNOWN, FilterType.NONE and WebRenderType.UNKNOWN;
 * toWebRenderType runs only when webRenderType is present.
 */
fun toPayloadData(model: PayloadDataModel?): PayloadData =
    PayloadData(
        url = model?.url ?: "",
        headerTitle = model?.headerTitle ?: "",
        headerImage = model?.headerImage ?: "",
        name = model?.name ?: "",
        address = model?.address ?: "",
        latitude = model?.latitude ?: 0.0,
        longitude = model?.longitude ?: 0.0,
        courseGroupKey = model?.courseGroupKey ?: "",
        channelId = model?.channelId ?: "",
        twitterId = model?.twitterId ?: "",
        childMenuKey = model?.childMenuKey ?: "",
        phoneNumber = model?.phoneNumber ?: "",
        email = model?.email ?: "",
        roleAdminIds = model?.roleAdminIds ?: listOf(),
        directoryType = model?.directoryType ?: "",
        orderBy = model?.orderBy ?: DirectoryOrder.UNKNOWN,
        filterBy = model?.filterBy ?: FilterType.NONE,
        filterPlaceholder = model?.filterPlaceholder ?: "",
        pageId = model?.pageId ?: "",
        popupId = model?.popupId ?: "",
        headerDescription = model?.headerDescription ?: "",
        submittedFormFilterId = model?.submittedFormFilterId ?: "",
        playlistId = model?.playlistId ?: "",
        headerVideoId = model?.headerVideoId ?: "",
        flowchartId = model?.flowchartId ?: "",
        webRenderType = model?.webRenderType?.toWebRenderType() ?: WebRenderType.UNKNOWN
    )

/**
 * toPageType is called even when model or its type is null, so it runs on a nullable receiver and
 * must handle null itself.
 */
fun toTileMetaData(model: MetaDataModel?): TileMetaData =
    TileMetaData(type = model?.type.toPageType(), payloadData = toPayloadData(model?.payloadDataModel))
