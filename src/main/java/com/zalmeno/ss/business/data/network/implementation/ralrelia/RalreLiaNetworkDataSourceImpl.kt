/*
 * Adapts RalreLiaRetrofitService to RalreLiaNetworkDataSource and holds no state. getAll is a
 * two-step pipeline: the service call, then mapping the result.
 */
package com.zalmeno.ss.business.data.network.implementation.ralrelia

import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper

/**
 * Fetches a channel's videos through the Retrofit service and maps them to the domain model.
 */
class RalreLiaNetworkDataSourceImpl
constructor(
    private val videoRetrofitService: RalreLiaRetrofitService,
    private val videoNetworkMapper: RalreLiaNetworkMapper
) : RalreLiaNetworkDataSource {

    // The filters string reaches the service unchanged. Any exception from the call or the mapper
    // reaches the caller uncaught.
    override suspend fun getAll(filters: String): RalreLiaModel =
        videoNetworkMapper.mapFromDto(videoRetrofitService.getAllVideosList(filters))
}
