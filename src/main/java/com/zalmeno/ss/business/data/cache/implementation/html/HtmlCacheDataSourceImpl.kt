/*
 * Implements HtmlCacheDataSource as a thin layer over the injected HtmlDaoService: every method
 * forwards its arguments unchanged and returns the service's result with no caching or
 * transformation of its own.
 */
package com.zalmeno.ss.business.data.cache.implementation.html

import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService

class HtmlCacheDataSourceImpl(
    private val daoService: HtmlDaoService
) : HtmlCacheDataSource {

    override suspend fun insert(model: HtmlModel): Long {
        return daoService.insert(model)
    }

    /**
     * The whole list goes to the DAO service in one call, and its LongArray comes back unchanged.
     */
    override suspend fun insertList(data: List<HtmlModel>): LongArray {
        return daoService.insertList(data)
    }

    override suspend fun deleteAll(): Int {
        return daoService.deleteAll()
    }

    /**
     * Whatever list the DAO service returns for this key is passed back, including an empty one.
     */
    override suspend fun get(languageKey: String): List<HtmlModel> {
        return daoService.get(languageKey)
    }

}
