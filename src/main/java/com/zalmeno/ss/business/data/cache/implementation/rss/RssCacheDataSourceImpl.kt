/*
 * Implements RssCacheDataSource by forwarding insert and get directly to the injected
 * RssDaoService, returning its results, including null from get, unchanged.
 */
package com.zalmeno.ss.business.data.cache.implementation.rss

import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService

class RssCacheDataSourceImpl(
    private val daoService: RssDaoService
) : RssCacheDataSource {


    override suspend fun insert(model: RssModel): Long {
        return daoService.insert(model)
    }

    override suspend fun get(): RssModel? {
        return daoService.get()
    }

}
