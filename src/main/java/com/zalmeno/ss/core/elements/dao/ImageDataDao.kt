/*
 * Room data access for ImageDataEntity rows in image_data: inserts returning row ids, delete,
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
import com.zalmeno.ss.core.elements.entities.ImageDataEntity

@Dao
interface ImageDataDao : BulkInsertDao<ImageDataEntity> {
    @Insert
    suspend fun insert(vararg entities: ImageDataEntity)

    @Insert
    suspend fun insert(entity: ImageDataEntity): Long

    /**
     * Room inserts the whole list in one transaction, so if any entity clashes, none of them are
     * kept.
     */
    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard ImageDataEntity>)

    @Delete
    fun delete(entity: ImageDataEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: ImageDataEntity)

    /**
     * Empties the table before a new organisation payload is stored.
     */
    @Query("DELETE FROM image_data")
    fun deleteAll()
}
