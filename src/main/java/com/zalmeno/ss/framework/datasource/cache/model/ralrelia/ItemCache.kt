/*
 * Bundles an etag, kind, IdCache and SnippetCache into one immutable record; every field is
 * non-null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class ItemCache(
    val etag: String,
    val id: IdCache,
    val kind: String,
    val snippet: SnippetCache
)
