/*
 * Forwards a URL to HtmlApi and returns the fetched body as a raw String, unparsed, with errors
 * propagating.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.html

import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi

class HtmlRetrofitServiceImpl(
    private val api: HtmlApi,
) : HtmlRetrofitService {
    override suspend fun get(url: String): String = api.get(url)
}
