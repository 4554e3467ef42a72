/*
 * Room DAO for cached alerts, with a REPLACE insert and a single-row lookup.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCacheEntity

@Dao
interface AlertsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alertsCacheModel: AlertsCacheEntity): Long

    /**
     * Because of the OR, a row matching either the key or the type qualifies. Room returns the
     * first matching row, so the oldest postDate wins.
     */
    @Query("SELECT * FROM alertsCacheModel WHERE key = :key OR type = :type ORDER BY postDate ASC")
    suspend fun get(key: String, type: String): AlertsCacheEntity?
}
