/*
 * Declares suspend cache operations for organisation data in four store-and-read pairs: the
 * organisation itself, its list entries, layout payload data and a timestamp model.
 */
package com.zalmeno.ss.business.data.cache.abstraction.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationCacheDataSource {

    suspend fun insert(model: OrganisationModel): Long

    /**
     * Takes no key, so callers read back a single organisation record, or null.
     */
    suspend fun get(): OrganisationModel?

    suspend fun insertList(list: List<OrganisationListModel>): LongArray

    /**
     * Non-null by contract; the implementation shown turns a missing list into an empty one.
     */
    suspend fun getList(): List<OrganisationListModel>

    suspend fun insertPayloadData(model: LayoutPayloadsModel): Long

    suspend fun getPayloadData(): LayoutPayloadsModel?

    suspend fun getTimestamp(): OrganisationTimeStampModel?

    suspend fun insertOrganisationTimeStamp(model: OrganisationTimeStampModel): Long

}
