/*
 * Loads an RSS feed from a URL. The Retrofit service returns a DTO, and the mapper converts it
 * into one RssModel.
 */
package com.zalmeno.ss.business.data.network.implementation.rss

import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper

class RssNetworkDataSourceImpl
constructor(
    private val retrofitService: RssRetrofitService,
    private val networkMapper: RssNetworkMapper
): RssNetworkDataSource {

    override suspend fun get(url: String): RssModel {
        // The service method is getAllRssList, but the mapper reduces its result to a single
        // RssModel for the caller.
        return networkMapper.mapFromDto(retrofitService.getAllRssList(url))
    }

}
