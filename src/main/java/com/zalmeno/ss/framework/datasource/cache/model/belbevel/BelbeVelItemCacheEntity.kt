/*
 * Immutable cached item whose seven fields, pubDate included, are all non-null strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.belbevel

data class BelbeVelItemCacheEntity (
    val category: String,
    val code: String,
    val feedType: String,
    val link: String,
    val pubDate: String,
    val thumbnail: String,
    val title: String
)
