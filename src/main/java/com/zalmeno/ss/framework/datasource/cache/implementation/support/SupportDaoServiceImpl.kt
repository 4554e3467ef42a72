package com.zalmeno.ss.framework.datasource.cache.implementation.support

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper

class SupportDaoServiceImpl(
    private val dao: SupportDao,
    private val mapper: SupportCacheMapper
) : SupportDaoService {

    override suspend fun delete(): Int {
        return dao.deleteSupportForm()
    }

    /**
     * There is no null check here, unlike the user and video alert lookups: whatever the DAO
     * returns is mapped directly.
     */
    override suspend fun get(): SupportModel {
        return mapper.mapFromDto(dao.get())
    }

    /**
     * Returns the DAO's Long result unchanged.
     */
    override suspend fun insert(model: SupportModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
}
