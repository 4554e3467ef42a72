/*
 * Only keeps an HtmlCacheDataSource in a private field; declares nothing else.
 */
package app.html

import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource

class HtmlCacheAccessor(
    private val cacheDataSource: HtmlCacheDataSource
)
