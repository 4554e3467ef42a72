/*
 * Room DAO for the RSS cache, with a REPLACE insert that returns the row id and a read of at most
 * one row.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheEntity

@Dao
interface RssDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(rssCacheModel: RssCacheEntity): Long

    /**
     * LIMIT 1 without ORDER BY picks no particular row when several exist. The result is null when
     * the table is empty.
     */
    @Query("SELECT * FROM rssCacheEntity LIMIT 1")
    suspend fun get(): RssCacheEntity?
}
