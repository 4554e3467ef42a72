/*
 * Supplies directory contact items from the network. The Retrofit service runs a query built from
 * name, category, region and page, and the mapper turns the raw result list into domain
 * DirectoryContactItem objects.
 */
package com.zalmeno.ss.business.data.network.implementation.directory

import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper

class DirectoryNetworkDataSourceImpl
constructor(
    private val retrofitService: DirectoryRetrofitService,
    private val networkMapper: DirectoryNetworkMapper
): DirectoryNetworkDataSource {

    override suspend fun get(name: String, category: String, region: String, page: String): List<DirectoryContactItem> {
        // Mapping runs only after the service call returns, and any exception from that call
        // passes straight to the caller because nothing here catches it.
        return networkMapper.entityListToList(retrofitService.get(name, category, region, page))
    }

}
