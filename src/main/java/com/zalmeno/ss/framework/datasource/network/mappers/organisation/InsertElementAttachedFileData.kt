/*
 * Suspending extension that forwards the element file data list unchanged to
 * elementAttachedFileDataDao.insertAll in a single call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity

suspend fun OrganisationNetworkMapper.insertElementAttachedFileData(elementAttachedFileData: List<ElementFileDataEntity>){
    elementAttachedFileDataDao.insertAll(elementAttachedFileData)
}
