/*
 * Wraps the RSS cache DAO, mapping stored entities to RssModel on read and models back to entities
 * on write, with no state of its own.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.rss

import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService
import com.zalmeno.ss.framework.datasource.cache.database.RssDao
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper

class RssDaoServiceImpl(
    private val dao: RssDao,
    private val mapper: RssCacheMapper
) : RssDaoService {

    override suspend fun get(): RssModel? {
        // Takes no key, so which single entry comes back is up to the DAO. When it finds none,
        // null is returned and no mapping happens.
        return dao.get()?.let { mapper.mapFromDto(it) }
    }

    override suspend fun insert(model: RssModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
}
