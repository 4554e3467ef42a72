/*
 * Copies an RssModel's items into a new RssModel whose id is always "1" and whose lastUpdated
 * comes from dateUtil.
 */
package com.zalmeno.ss.business.domain.model.rss

import com.zalmeno.ss.business.domain.util.DateUtil

class RssFactory (private val dateUtil: DateUtil
) {
    fun createRss( rss: RssModel ): RssModel {
        return RssModel(
            id = 1.toString(),
            lastUpdated = dateUtil.getCurrentTimestampYYYYMMDDHHMMSS(),
            rssItems = rss.rssItems
        )
    }
}
