/*
 * Same fields as IdCache, but a separate type, so the two never compare equal.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class ResourceIdCache(
    val kind: String,
    val videoId: String
)
