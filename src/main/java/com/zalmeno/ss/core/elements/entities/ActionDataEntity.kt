/*
 * Optional action payload fields (phone number, email, page, URL, popup and tile metadata), each
 * null by default.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.tile.entities.TileMetaDataEntity

data class ActionDataEntity(
    val phoneNumber: String? = null,
    val email: String? = null,
    val pageId: String? = null,
    val url: String? = null,
    val popupId: String? = null,
    val tileMetaData: TileMetaDataEntity? = null
)
