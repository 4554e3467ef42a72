/*
 * Fetches organisation data through OrganisationApi and turns each network response into a domain
 * model before returning it. Each method makes one suspending API call and passes the result
 * straight to a mapper: OrganisationNetworkMapper for the single organisation and its layout
 * payloads, OrganisationListNetworkMapper for the list, and a top-level mapping function for the
 * timestamp. No state is kept between calls, so the methods can be called in any order.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi
import com.zalmeno.ss.framework.datasource.network.mappers.mapOrganisationTimeStampNetworkToModel
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper

class OrganisationRetrofitServiceImpl(
    private val api: OrganisationApi,
    private val mapper: OrganisationNetworkMapper,
    private val listMapper: OrganisationListNetworkMapper
) : OrganisationRetrofitService {

    override suspend fun get(): OrganisationModel {
        return mapper.mapFromDto(api.get())
    }

    override suspend fun getList(): List<OrganisationListModel> {
        return listMapper.mapFromEntityList(
            api.getList()
        )
    }

    /**
     * Uses the same mapper as get(), but through its payload mapping method.
     */
    override suspend fun getPayloadData(): LayoutPayloadsModel {
        return mapper.mapPayloadNetworkModelToDomainModel(
            api.getPayloadData()
        )
    }

    /**
     * The id goes to the API unchanged.
     */
    override suspend fun getTimestamp(id: String): OrganisationTimeStampModel {

        return mapOrganisationTimeStampNetworkToModel(
            api.getTimestamp(id)
        )
    }

}
