/*
 * Suspending extension that forwards the element image list unchanged to
 * elementImageDataDao.insertAll, so it must run inside a coroutine.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity

suspend fun OrganisationNetworkMapper.insertElementImageData(elementImageData: List<ElementImageDataEntity>){
    elementImageDataDao.insertAll(elementImageData)
}
