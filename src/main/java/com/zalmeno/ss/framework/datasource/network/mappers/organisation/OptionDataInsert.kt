/*
 * Writes the option data entities held since construction through the mapper's optionDataDao as
 * one batch.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.OptionDataEntity

class OptionDataInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val options: List<OptionDataEntity>,
) {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun insert(){
        mapper.optionDataDao.insertAll(options)
    }
}
