/*
 * Pairs cached payload data with a plain type string, both required.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class MetaDataCache(
    val payloadData: PayloadDataCache,
    val type: String
)
