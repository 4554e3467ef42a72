/*
 * Abstracts an RSS cache with no key: insert a model, or read back one nullable model.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.rss

import com.zalmeno.ss.business.domain.model.rss.RssModel

interface RssDaoService {
    suspend fun insert(rssModel: RssModel): Long
    suspend fun get(): RssModel?
}
