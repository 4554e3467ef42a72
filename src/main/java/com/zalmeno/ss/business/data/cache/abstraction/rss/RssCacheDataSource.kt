/*
 * Declares suspend operations to store an RssModel and read one back, possibly null.
 */
package com.zalmeno.ss.business.data.cache.abstraction.rss

import com.zalmeno.ss.business.domain.model.rss.RssModel

interface RssCacheDataSource {

    suspend fun insert(model: RssModel): Long

    suspend fun get(): RssModel?

}
