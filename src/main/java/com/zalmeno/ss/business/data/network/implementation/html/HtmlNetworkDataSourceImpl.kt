/*
 * Fetches the content at a URL as a plain String through the HTML Retrofit service, with no
 * mapping step, and lets any service failure propagate uncaught.
 */
package com.zalmeno.ss.business.data.network.implementation.html

import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService

class HtmlNetworkDataSourceImpl
constructor(
    private val retrofitService: HtmlRetrofitService
): HtmlNetworkDataSource {

    // Returns the service result directly.
    override suspend fun get(url: String): String {
        return retrofitService.get(url)
    }

}
