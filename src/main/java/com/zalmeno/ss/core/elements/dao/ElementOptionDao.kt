/*
 * Room data access for ElementOptionEntity rows in element_options, the table ElementDao queries
 * to build each element's option relation.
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
import com.zalmeno.ss.core.elements.entities.ElementOptionEntity

@Dao
interface ElementOptionDao : BulkInsertDao<ElementOptionEntity> {
    @Insert
    suspend fun insert(vararg entities: ElementOptionEntity)

    @Insert
    suspend fun insert(entity: ElementOptionEntity): Long

    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard ElementOptionEntity>)

    @Delete
    fun delete(entity: ElementOptionEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: ElementOptionEntity)

    @Transaction
    @Query("DELETE FROM element_options")
    fun deleteAll()
}
