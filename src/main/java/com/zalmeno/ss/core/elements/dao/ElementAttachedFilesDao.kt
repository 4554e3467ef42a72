/*
 * Room data access for ElementFileDataEntity rows in element_file_data, with the same insert,
 * delete, update and clear operations as the other entity DAOs here.
 */
package com.zalmeno.ss.core.elements.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity

@Dao
interface ElementAttachedFilesDao : BulkInsertDao<ElementFileDataEntity> {
    @Insert
    suspend fun insert(vararg entities: ElementFileDataEntity)

    @Insert
    suspend fun insert(entity: ElementFileDataEntity): Long

    /**
     * Fulfils the BulkInsertDao contract with a plain insert, so one conflicting entity aborts and
     * rolls back the whole list.
     */
    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard ElementFileDataEntity>)

    @Delete
    fun delete(entity: ElementFileDataEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: ElementFileDataEntity)

    /**
     * Empties the table before a new organisation payload is stored.
     */
    @Query("DELETE FROM element_file_data")
    fun deleteAll()
}
