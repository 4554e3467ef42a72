/*
 * A URL with height and width, structurally identical to DefaultCache and HighCache but a distinct
 * type.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class MediumCache(
    val height: Int,
    val url: String,
    val width: Int
)
