/*
 * Gives callers network access to organisation data: the current organisation, the list of
 * organisations, layout payload data and an organisation's timestamp. Each method forwards
 * directly to the Retrofit service, which already returns domain models, so nothing is mapped and
 * no state is kept between calls.
 */
package com.zalmeno.ss.business.data.network.implementation.organisation

import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService

class OrganisationNetworkDataSourceImpl
constructor(
    private val retrofitService: OrganisationRetrofitService
): OrganisationNetworkDataSource {

    override suspend fun get(): OrganisationModel {
        return retrofitService.get()
    }

    override suspend fun getList(): List<OrganisationListModel> {
        return retrofitService.getList()
    }

    override suspend fun getPayloadData(): LayoutPayloadsModel {
        return retrofitService.getPayloadData()
    }

    // Only this call is scoped by an organisation id. The other three take no arguments, so
    // nothing in this class chooses which organisation they describe.
    override suspend fun getTimestamp(organisationId: String): OrganisationTimeStampModel {
        return retrofitService.getTimestamp(organisationId)
    }

}
