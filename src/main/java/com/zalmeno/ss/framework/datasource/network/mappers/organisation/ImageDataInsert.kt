/*
 * Sends the image data entities given at construction to the mapper's imageDataDao in one call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ImageDataEntity

class ImageDataInsert constructor(
    private val mapper: OrganisationNetworkMapper,
    private val imageData: List<ImageDataEntity>,
) {

    /**
     * Must run inside a coroutine, because it suspends.
     */
    suspend fun insert(){
        mapper.imageDataDao.insertAll(imageData)
    }
}
