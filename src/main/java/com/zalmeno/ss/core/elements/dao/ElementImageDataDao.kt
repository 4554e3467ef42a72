/*
 * Room data access for ElementImageDataEntity rows in element_image_data: inserts, delete,
 * replacing update and a full clear.
 */
package com.zalmeno.ss.core.elements.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity

@Dao
interface ElementImageDataDao : BulkInsertDao<ElementImageDataEntity> {
    @Insert
    suspend fun insert(vararg entities: ElementImageDataEntity)

    /**
     * Returns the new SQLite row id; with the default ABORT strategy a constraint clash throws.
     */
    @Insert
    suspend fun insert(entity: ElementImageDataEntity): Long

    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard ElementImageDataEntity>)

    /**
     * Not a suspend function, so the caller must already be off the main thread.
     */
    @Delete
    fun delete(entity: ElementImageDataEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: ElementImageDataEntity)

    /**
     * Empties the table before a new organisation payload is stored.
     */
    @Query("DELETE FROM element_image_data")
    fun deleteAll()
}
