/*
 * Implements DirectoryCacheDataSource by passing each call straight to the injected
 * DirectoryDaoService, so results, nulls and exceptions are whatever that service produces.
 */
package com.zalmeno.ss.business.data.cache.implementation.directory

import com.zalmeno.ss.business.data.cache.abstraction.directory.DirectoryCacheDataSource
import com.zalmeno.ss.business.domain.model.directory.DirectoryModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.directory.DirectoryDaoService

class DirectoryCacheDataSourceImpl(
    private val daoService: DirectoryDaoService
) : DirectoryCacheDataSource {

    override suspend fun insert(model: DirectoryModel): Long {
        return daoService.insert(model)
    }

    /**
     * Both keys are forwarded unchanged; a null from the DAO service is returned as is.
     */
    override suspend fun get(userId: String, locale: String): DirectoryModel? {
        return daoService.get(userId, locale)
    }
}
