/*
 * Translates between directory domain models and the DAO's stored entities: reads look one entry
 * up by organisation id and endpoint and map it back, and writes map the model first and return
 * the DAO's Long unchanged.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.directory.DirectoryDaoService
import com.zalmeno.ss.framework.datasource.cache.database.DirectoryDao
import com.zalmeno.ss.framework.datasource.cache.mappers.directory.DirectoryCacheMapper

class DirectoryDaoServiceImpl constructor(
    private val dao: DirectoryDao,
    private val mapper: DirectoryCacheMapper
) : DirectoryDaoService {
    
    override suspend fun get(organisationId: String, endpoint: String): DirectoryModel? {
        // When no row is stored this yields null; the mapper only runs on a hit.
        return dao.get(organisationId = organisationId, endpoint = endpoint)?.let {
            return@let mapper.mapFromDto(it)
        }
    }
    
    override suspend fun insert(model: DirectoryModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
}
