/*
 * Bundles the RSS cache-read, network-fetch and cache-insert use cases, held as feed, store and
 * sync respectively.
 */
package app.rss2

import com.zalmeno.ss.business.usecases.rss.GetRssFromCacheUseCase
import com.zalmeno.ss.business.usecases.rss.GetRssListFromNetworkUseCase
import com.zalmeno.ss.business.usecases.rss.InsertRssListToCacheUseCase

class RssDependencies(
    val feed: GetRssFromCacheUseCase,
    val store: GetRssListFromNetworkUseCase,
    val sync: InsertRssListToCacheUseCase
)
