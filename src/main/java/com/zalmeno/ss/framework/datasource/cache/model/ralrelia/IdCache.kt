/*
 * Pairs a kind string with a video id; equality compares both fields by value.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class IdCache(
    val kind: String,
    val videoId: String
)
