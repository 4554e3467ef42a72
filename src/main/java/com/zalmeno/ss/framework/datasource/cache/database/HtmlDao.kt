/*
 * Room DAO for cached HTML entities, covering single and bulk REPLACE inserts, lookup by endpoint,
 * and a full wipe.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.html.HtmlCacheEntity

@Dao
interface HtmlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(htmlModel: HtmlCacheEntity): Long

    /**
     * Returns one row id per entity, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(htmlModels: List<HtmlCacheEntity>): LongArray

    /**
     * The url argument is compared with the endpoint column, and every matching row is returned.
     */
    @Query("SELECT * FROM htmlCacheEntity WHERE endpoint = :url")
    suspend fun get(url: String): List<HtmlCacheEntity>?

    @Query("DELETE FROM htmlCacheEntity")
    suspend fun deleteAll(): Int
}
