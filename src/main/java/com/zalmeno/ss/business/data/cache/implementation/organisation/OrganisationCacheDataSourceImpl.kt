/*
 * Implements OrganisationCacheDataSource by delegating every call to the injected
 * OrganisationDaoService. Each store-and-read pair (organisation, list entries, layout payloads,
 * timestamp) maps one-to-one onto DAO service methods. Only getList changes a result, so callers
 * never see a null list; the nullable getters pass null straight through.
 */
package com.zalmeno.ss.business.data.cache.implementation.organisation

import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService

class OrganisationCacheDataSourceImpl(
    private val daoService: OrganisationDaoService
) : OrganisationCacheDataSource {
    override suspend fun insert(model: OrganisationModel): Long {
        return daoService.insert(model)
    }

    override suspend fun get(): OrganisationModel? {
        return daoService.get()
    }

    override suspend fun insertList(list: List<OrganisationListModel>): LongArray {
        return daoService.insertList(list)
    }

    override suspend fun getList(): List<OrganisationListModel> {
        // orEmpty() maps a null from the DAO service to an empty list, keeping this method's
        // non-null return type; for example, a null result becomes listOf() of size 0, while a
        // three-item list is returned as is.
        return daoService.getList().orEmpty()
    }

    override suspend fun insertPayloadData(model: LayoutPayloadsModel): Long {
        return daoService.insertPayloadData(model)
    }

    override suspend fun getPayloadData(): LayoutPayloadsModel? {
        return daoService.getPayloadData()
    }

    /**
     * Returns null whenever the DAO service has no timestamp to give.
     */
    override suspend fun getTimestamp(): OrganisationTimeStampModel? {
        return daoService.getTimestamp()
    }

    override suspend fun insertOrganisationTimeStamp(model: OrganisationTimeStampModel): Long {
        return daoService.insertOrganisationTimeStamp(model)
    }

}
