/*
 * Holds two unchecked integers, column count and column space, for cached item layout.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ItemLayoutCache(
    val columnCount: Int,
    val columnSpace: Int
)
