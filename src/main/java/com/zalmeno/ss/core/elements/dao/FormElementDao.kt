/*
 * Room data access for FormElementEntity rows in form_elements, with single, vararg and list
 * inserts, delete, update and clear.
 */
package com.zalmeno.ss.core.elements.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.dao.BulkInsertDao
import com.zalmeno.ss.core.elements.entities.FormElementEntity

@Dao
interface FormElementDao : BulkInsertDao<FormElementEntity> {
    @Insert
    suspend fun insert(vararg entities: FormElementEntity)

    /**
     * Unlike the vararg and list inserts, this single insert uses REPLACE, so a row with an
     * existing key is deleted and rewritten instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FormElementEntity): Long

    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard FormElementEntity>)

    @Delete
    fun delete(entity: FormElementEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: FormElementEntity)

    @Transaction
    @Query("DELETE FROM form_elements")
    fun deleteAll()
}
