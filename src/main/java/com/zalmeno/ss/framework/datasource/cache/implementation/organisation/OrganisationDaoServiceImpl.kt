/*
 * Serves as the cache-side store for four kinds of organisation record: the single organisation,
 * the organisation list, layout payload data and a timestamp. Each read asks the DAO and maps a
 * non-null result into its domain model, yielding null otherwise. Each write maps the domain model
 * into the cache form and returns the DAO's result. The organisation record and payload data share
 * one mapper, the list has its own, and the timestamp uses standalone mapping functions.
 */
package com.zalmeno.ss.framework.datasource.cache.implementation.organisation

import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.ss.framework.datasource.cache.mappers.mapOrganisationTimeStampCacheToModel
import com.zalmeno.ss.framework.datasource.cache.mappers.mapOrganisationTimeStampModelToCache
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper

class OrganisationDaoServiceImpl constructor(
    private val dao: OrganisationDao,
    private val mapper: OrganisationCacheMapper,
    private val listMapper: OrganisationListCacheMapper
): OrganisationDaoService {
    
    override suspend fun get(): OrganisationModel? {
        return dao.get()?.let {
            mapper.mapFromDto(it)
        }
    }
    
    /**
     * A null from the DAO stays null here rather than becoming an empty list, unlike
     * HtmlDaoServiceImpl.get.
     */
    override suspend fun getList(): List<OrganisationListModel>? {
        return dao.getList()?.let {
            listMapper.mapFromEntityList(it)
        }
    }
    
    override suspend fun getPayloadData(): LayoutPayloadsModel? {
        return dao.getLayoutPayloadData()?.let {
            mapper.mapPayloadDataCacheEntityToPayloadDataResponseModel(it)
        }
    }
    
    override suspend fun getTimestamp(): OrganisationTimeStampModel? {
        return dao.getTimestamp()?.let {
            mapOrganisationTimeStampCacheToModel(it)
        }
    }
    
    override suspend fun insert(model: OrganisationModel): Long {
        return dao.insert(mapper.mapToDto(model))
    }
    
    /**
     * The list is converted as a whole by listMapper before a single DAO call, so the LongArray
     * comes from that one insert.
     */
    override suspend fun insertList(list: List<OrganisationListModel>): LongArray {
        return dao.insertList(listMapper.mapToEntityList(list))
    }
    
    override suspend fun insertOrganisationTimeStamp(model: OrganisationTimeStampModel): Long {
        return dao.insertOrganisationTimeStamp(mapOrganisationTimeStampModelToCache(model))
    }
    
    override suspend fun insertPayloadData(model: LayoutPayloadsModel): Long {
        return dao.insertPayloadData(
            mapper.mapPayloadDataResponseModelToPayloadDataCacheEntity(model)
        )
    }
}
