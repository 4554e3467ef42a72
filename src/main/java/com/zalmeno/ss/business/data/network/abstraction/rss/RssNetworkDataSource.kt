/*
 * Declares one suspending call returning an RssModel for a given url.
 */
package com.zalmeno.ss.business.data.network.abstraction.rss

import com.zalmeno.ss.business.domain.model.rss.RssModel

interface RssNetworkDataSource {
    suspend fun get(url: String): RssModel
}
