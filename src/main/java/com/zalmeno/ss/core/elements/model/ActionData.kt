/*
 * Optional action parameters; every field defaults to null, so unused ones can be left out.
 */
package com.zalmeno.ss.core.elements.model

import com.zalmeno.ss.tile.TileMetaData

data class ActionData(
    val phoneNumber: String? = null,
    val email: String? = null,
    val url: String? = null,
    val pageId: String? = null,
    val popupId: String? = null,
    val tileMetaData: TileMetaData? = null,
)
