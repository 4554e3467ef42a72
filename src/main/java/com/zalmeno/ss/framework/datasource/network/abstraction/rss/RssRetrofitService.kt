/*
 * Declares one suspending call that returns a list of RssDto for a token.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.rss

import com.zalmeno.ss.framework.datasource.network.model.rss.RssDto

interface RssRetrofitService {

    suspend fun getAllRssList(
        token: String,
    ): List<RssDto>

}
