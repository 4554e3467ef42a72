/*
 * Holds one tile's display fields; order, hidden flag and parent column count default to 0, false
 * and 0.
 */
package com.zalmeno.ss.home.db

data class TileEntity(
    val id: String?,
    val title: String?,
    val image: String?,
    val iconImage: String?,
    val backgroundColour: String?,
    val textColour: String?,
    val metadata: String?,
    val itemLayout: String?,
    val order: Int = 0,
    val isHidden: Boolean = false,
    val parentSectionColumnCount: Int = 0,
)
