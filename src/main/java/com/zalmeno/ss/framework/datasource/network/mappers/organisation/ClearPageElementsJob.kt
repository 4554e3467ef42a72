/*
 * Suspending call that empties the mapper's pageElementDao through deleteAll and takes no
 * arguments.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

internal class ClearPageElementsJob(
        private val mapper: OrganisationNetworkMapper
){
    suspend operator fun invoke() {
        mapper.pageElementDao.deleteAll()
    }
}
