/*
 * Room DAO for cached BelbeVel entries, with a REPLACE insert and a lookup by key.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.belbevel.BelbeVelCacheEntity

@Dao
interface BelbeVelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(belbeVelCacheModel: BelbeVelCacheEntity): Long

    /**
     * Returns one entity. If several rows share the key, Room takes the first, which is the one
     * with the oldest postDate.
     */
    @Query("SELECT * FROM belbeVelCacheModel WHERE key = :key ORDER BY postDate ASC")
    suspend fun getAll(key: String): BelbeVelCacheEntity?
}
