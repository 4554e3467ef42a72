/*
 * Same fields as DefaultCache, but a separate type, so instances never equal each other.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class HighCache(
    val height: Int,
    val url: String,
    val width: Int
)
