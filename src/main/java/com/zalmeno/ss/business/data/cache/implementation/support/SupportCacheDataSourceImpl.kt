/*
 * Implements SupportCacheDataSource by forwarding insert, get and delete to the injected
 * SupportDaoService, with no state of its own, so results and nulls are exactly the service's.
 */
package com.zalmeno.ss.business.data.cache.implementation.support

import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService

class SupportCacheDataSourceImpl(
    private val daoService: SupportDaoService
) : SupportCacheDataSource {

    override suspend fun insert(model: SupportModel): Long {
        return daoService.insert(model)
    }

    override suspend fun get(): SupportModel? {
        return daoService.get()
    }

    /**
     * Returns the Int from the DAO service's delete without checking it.
     */
    override suspend fun delete(): Int {
        return daoService.delete()
    }

}
