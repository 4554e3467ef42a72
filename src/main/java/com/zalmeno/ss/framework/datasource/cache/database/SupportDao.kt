/*
 * Room DAO for the cached support form, with a REPLACE insert, a single-row read and a delete of
 * all rows.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.support.SupportCacheEntity

@Dao
interface SupportDao {

    /**
     * REPLACE overwrites a row with the same primary key and returns its row id. get returns null
     * when the table is empty.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(supportCacheModel: SupportCacheEntity): Long

    @Query("SELECT * FROM supportCacheEntity LIMIT 1")
    suspend fun get(): SupportCacheEntity?

    @Query("DELETE FROM supportCacheEntity")
    suspend fun deleteSupportForm(): Int
}
