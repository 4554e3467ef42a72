/*
 * Room data access for OptionDataEntity: inserts, delete and update, with no query here for
 * reading or clearing the table.
 */
package com.zalmeno.ss.core.elements.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.elements.entities.OptionDataEntity

@Dao
interface OptionDataDao : BulkInsertDao<OptionDataEntity> {
    @Insert
    suspend fun insert(vararg entities: OptionDataEntity)

    @Insert
    suspend fun insert(entity: OptionDataEntity): Long

    /**
     * Default ABORT strategy: one conflicting entity fails the call and rolls back the entire
     * list.
     */
    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard OptionDataEntity>)

    @Delete
    fun delete(entity: OptionDataEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: OptionDataEntity)
}
