/*
 * Translates between RalreLia domain models and their cache entities through the mapper, and
 * forwards every read and write to the DAO. The class keeps no state of its own beyond these two
 * collaborators.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.ralrelia

import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper

class RalreLiaDaoServiceImpl(
    private val dao: RalreLiaDao,
    private val mapper: RalreLiaCacheMapper
) : RalreLiaDaoService {

    override suspend fun getAll(id: String): RalreLiaModel? {
        // A null from the DAO is returned as null, so the mapper only ever receives an entity that
        // was found for the given id.
        return dao.getAll(id)?.let {
            mapper.mapFromDto(it)
        }
    }

    override suspend fun insert(model: RalreLiaModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
}
