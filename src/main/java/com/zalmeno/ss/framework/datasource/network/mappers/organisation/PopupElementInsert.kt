/*
 * Sends the popup element entities held since construction to the mapper's popupElementDao as one
 * batch.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.entities.PopupElementsEntity

class PopupElementInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val popupElements: List<PopupElementsEntity>,
) {

    /**
     * Suspending; the list is passed on as given.
     */
    suspend fun insert(){
        mapper.popupElementDao.insertAll(popupElements)
    }
}
