/*
 * Abstracts the organisation cache as four separate stores: the organisation record, its list
 * entries, a timestamp record and layout payload data. Each store has an insert that returns a row
 * id, or an array of ids for the list. Each also has a getter whose result is nullable, including
 * the list.
 */
package com.zalmeno.ss.framework.datasource.cache.abstraction.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel

interface OrganisationDaoService {
    suspend fun insert(organisationModel: OrganisationModel): Long
    suspend fun insertList(list: List<OrganisationListModel>): LongArray
    suspend fun insertOrganisationTimeStamp(organisationTimeStampModel: OrganisationTimeStampModel): Long
    suspend fun get(): OrganisationModel?
    suspend fun getTimestamp(): OrganisationTimeStampModel?
    suspend fun getList(): List<OrganisationListModel>?
    suspend fun insertPayloadData(payloads: LayoutPayloadsModel): Long
    suspend fun getPayloadData(): LayoutPayloadsModel?
}
