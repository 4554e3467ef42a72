/*
 * Loads an RSS feed by passing the given URL to RssApi and returns its RssDto list as is, with no
 * mapping to domain models.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.rss

import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi
import com.zalmeno.ss.framework.datasource.network.model.rss.RssDto

class RssRetrofitServiceImpl(
    private val api: RssApi
) : RssRetrofitService {

    override suspend fun getAllRssList(url: String): List<RssDto> {
        return api.getRssFeedList(url)
    }

}
