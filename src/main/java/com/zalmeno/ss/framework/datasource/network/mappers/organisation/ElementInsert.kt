/*
 * Passes the element entities given at construction to the mapper's elementDao in a single batch
 * call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementEntity

class ElementInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val elements: List<ElementEntity>,
) {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun insert(){
        mapper.elementDao.insertAll(elements)
    }
}
