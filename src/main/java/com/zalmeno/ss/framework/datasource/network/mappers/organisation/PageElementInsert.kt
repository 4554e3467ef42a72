/*
 * Passes the page element entities given at construction to the mapper's pageElementDao in one
 * call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.entities.PageElementsEntity

class PageElementInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val pageElements: List<PageElementsEntity>,
) {

    /**
     * The list reaches the DAO unchanged; this method suspends.
     */
    suspend fun insert(){
        mapper.pageElementDao.insertAll(pageElements)
    }
}
