/*
 * Suspending extension that passes the whole list to the mapper's attachedFileDao in one insertAll
 * call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FileDataEntity

suspend fun OrganisationNetworkMapper.insertAttachedFileData(attachedFileData: List<FileDataEntity>){
    attachedFileDao.insertAll(attachedFileData)
}
