/*
 * Groups the three URL-plus-size holders by slot; all three must be present, as none is nullable.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class ThumbnailsCache(
    val default: DefaultCache,
    val high: HighCache,
    val medium: MediumCache
)
