/*
 * Writes the element option entities given at construction through the mapper's
 * elementOptionsDataDao in one call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementOptionEntity

class ElementOptionInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val elementOptions: List<ElementOptionEntity>,
) {

    /**
     * The whole list goes to the DAO as given, unfiltered.
     */
    suspend fun insert(){
        mapper.elementOptionsDataDao.insertAll(elementOptions)
    }
}
