/*
 * Suspending call that empties the mapper's pageDao through deleteAll and takes no arguments.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

internal class ClearPagesJob(
        private val mapper: OrganisationNetworkMapper
){
    suspend operator fun invoke() {
        mapper.pageDao.deleteAll()
    }
}
