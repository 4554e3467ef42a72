/*
 * Passes the form element entities held since construction to the mapper's formElementDao as one
 * batch.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FormElementEntity

class FormElementInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val formElements: List<FormElementEntity>,
) {

    /**
     * Suspending; the list is not copied or checked here.
     */
    suspend fun insert(){
        mapper.formElementDao.insertAll(formElements)
    }
}
