/*
 * Room DAO that caches directory entities keyed by organisation and endpoint.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.directory.DirectoryCacheEntity

@Dao
interface DirectoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(directoryCacheModel: DirectoryCacheEntity): Long

    /**
     * Both organisationId and endpoint must match. If several rows do, the one with the lowest
     * entityId is returned; if none match, the result is null.
     */
    @Query("SELECT * FROM directoryCacheEntity WHERE organisationId = :organisationId AND endpoint = :endpoint ORDER BY entityId ASC")
    suspend fun get(organisationId: String, endpoint: String): DirectoryCacheEntity?
}
