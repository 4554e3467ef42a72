/*
 * Wraps the HTML DAO so callers work with HtmlModel: reads and inserts map between models and
 * stored entities through the mapper, and DAO results pass through unchanged, except a null read.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.html

import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper

class HtmlDaoServiceImpl constructor(
    private val dao: HtmlDao,
    private val mapper: HtmlCacheMapper
) : HtmlDaoService{
    
    /**
     * Passes the DAO's Int straight back, with no mapping involved.
     */
    override suspend fun deleteAll(): Int = dao.deleteAll()
    
    /**
     * A null DAO result becomes an empty list.
     */
    override suspend fun get(id: String): List<HtmlModel> {
        return dao.get(id)?.let {
            return@let mapper.entityListToList(it)
        } ?: listOf()
    }
    
    override suspend fun insert(model: HtmlModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
    
    override suspend fun insertList(list: List<HtmlModel>): LongArray {
        // The whole list is mapped and handed to the DAO in one call, so the returned LongArray
        // comes from that single insert.
        return dao.insertList(mapper.listToEntityList(list))
    }
}
