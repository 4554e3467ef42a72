/*
 * Delegates each cache operation for RalreLiaModel straight to the injected RalreLiaDaoService and
 * adds no logic, so results, nulls and failures come back exactly as that service gives them.
 */
package com.zalmeno.ss.business.data.cache.implementation.ralrelia

import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService

class RalreLiaCacheDataSourceImpl(
    private val daoService: RalreLiaDaoService
) : RalreLiaCacheDataSource {

    override suspend fun getAll(userId: String): RalreLiaModel? =
        daoService.getAll(userId)

    override suspend fun insert(model: RalreLiaModel): Long =
        daoService.insert(model)
}
