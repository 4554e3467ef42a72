/*
 * Suspending call that empties the mapper's formElementDao through deleteAll and takes no
 * arguments.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

internal class ClearFormElementsJob(
    private val mapper: OrganisationNetworkMapper
){
    suspend operator fun invoke() {
        mapper.formElementDao.deleteAll()
    }
}
