/*
 * Suspending extension passing all custom pages to the mapper's pageDao in one insertAll call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.page.entities.PageEntity

suspend fun OrganisationNetworkMapper.insertCustomPages(customPages: List<PageEntity>){
    pageDao.insertAll(customPages)
}
