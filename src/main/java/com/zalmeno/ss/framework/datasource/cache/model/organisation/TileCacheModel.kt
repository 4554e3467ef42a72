/*
 * Cached tile record in which only the id may be null; every other field, including the parent
 * section's column count, must be supplied.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class TileCacheModel(
    val id: String?,
    val title: String,
    val image: String,
    val iconImage: String,
    val backgroundColor: String,
    val textColor: String,
    val metadata: MetaDataCache,
    val itemLayout: ItemLayoutCache,
    val order: Int,
    val isHidden: Boolean,
    val parentSectionColumnCount: Int,
)
