/*
 * Suspending call that empties the mapper's elementDao through deleteAll and takes no arguments.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

internal class ClearElementsJob(
        private val mapper: OrganisationNetworkMapper
){
    suspend operator fun invoke() {
        mapper.elementDao.deleteAll()
    }
}
