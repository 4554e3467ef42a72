/*
 * Room data access for FileDataEntity rows in the file_data table: single, vararg and list
 * inserts, delete, update and a full clear.
 */
package com.zalmeno.ss.core.elements.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.elements.entities.FileDataEntity

@Dao
interface AttachedFileDataDao : BulkInsertDao<FileDataEntity> {
    @Insert
    suspend fun insert(vararg entities: FileDataEntity)

    /**
     * Returns the row id SQLite assigns; with no conflict strategy set, a constraint clash throws
     * instead.
     */
    @Insert
    suspend fun insert(entity: FileDataEntity): Long

    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard FileDataEntity>)

    @Delete
    fun delete(entity: FileDataEntity)

    /**
     * REPLACE on the update means a constraint conflict removes the clashing row rather than
     * aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: FileDataEntity)

    /**
     * Empties the table before a new organisation payload is stored.
     */
    @Query("DELETE FROM file_data")
    fun deleteAll()
}
