/*
 * Adapts the support-form cache DAO to the SupportDaoService interface. Reads and writes pass
 * through the mapper, while deletion goes straight to the DAO. No state is kept between calls.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper

class SupportDaoServiceImpl(
    private val dao: SupportDao,
    private val mapper: SupportCacheMapper
) : SupportDaoService {

    /**
     * No mapping is needed here. The Int count from the DAO's form deletion is passed back
     * unchanged.
     */
    override suspend fun delete(): Int {
        return dao.deleteSupportForm()
    }

    /**
     * Null when no form is stored; the mapper runs only on a found entity.
     */
    override suspend fun get(): SupportModel? {
        return dao.get()?.let { mapper.mapFromDto(it) }
    }

    /**
     * The model is turned into its cache form before the DAO sees it, and the DAO's Long result is
     * returned as is.
     */
    override suspend fun insert(model: SupportModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
}
