/*
 * Immutable value holder pairing an image URL with its pixel height and width.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class DefaultCache(
    val height: Int,
    val url: String,
    val width: Int
)
