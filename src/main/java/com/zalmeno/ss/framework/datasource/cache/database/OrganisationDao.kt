/*
 * Room DAO behind the organisation cache, spanning four tables: organisationCacheEntity,
 * organisationList, organisationTimeStampList and payloadDataCacheEntity. Every insert uses
 * REPLACE, so writing a row with an existing primary key overwrites it, and each insert returns a
 * row id, with one per element for the list. The single-record getters use LIMIT 1 without ORDER
 * BY, so if several rows exist, which one is returned is not fixed. getList returns every list
 * entry in entityId order.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationListCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity

@Dao
interface OrganisationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(organisationCacheModel: OrganisationCacheEntity): Long

    /**
     * The returned array holds one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(organisationList: List<OrganisationListCacheEntity>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrganisationTimeStamp(timestampCacheModel: OrganisationTimeStampCacheEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPayloadData(payloadDataCacheEntity: PayloadDataCacheEntity): Long

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM organisationCacheEntity LIMIT 1")
    suspend fun get(): OrganisationCacheEntity?

    @Query("SELECT * FROM organisationTimeStampList LIMIT 1")
    suspend fun getTimestamp(): OrganisationTimeStampCacheEntity?

    @Query("SELECT * FROM organisationList ORDER BY entityId ASC")
    suspend fun getList(): List<OrganisationListCacheEntity>?

    @Query("SELECT * FROM payloadDataCacheEntity LIMIT 1")
    suspend fun getLayoutPayloadData(): PayloadDataCacheEntity?

    @Delete
    suspend fun deleteOrganisation(organisationCacheEntity: OrganisationCacheEntity)
}
