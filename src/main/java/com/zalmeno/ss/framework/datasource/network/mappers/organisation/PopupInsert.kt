/*
 * Writes the popup entities given at construction through the mapper's popupDao in a single call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.entities.PopupEntity

class  PopupInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val customPopups: List<PopupEntity>,
) {

    /**
     * Must run inside a coroutine, because it suspends.
     */
    suspend fun insert(){
        mapper.popupDao.insertAll(customPopups)
    }
}
