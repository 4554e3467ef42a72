/*
 * Cache record pairing an id with its list of feed items.
 */
package com.zalmeno.ss.framework.datasource.cache.model.belbevel

data class BelbeVelCacheEntity (
    var id: String,
    var list: List<BelbeVelItemCacheEntity>
)
