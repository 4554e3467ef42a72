/*
 * Gives Room access to element rows and their links: plain insert, update and delete on
 * ElementEntity, reads of the form_element_elements join table, and loads of each element's file,
 * image and option relations. Queries that return relation types are marked @Transaction so the
 * parent row and its related rows are read together. Two join-table reads come both as one-off
 * lists and as Flow streams.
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
import com.zalmeno.ss.core.elements.entities.ElementEntity
import com.zalmeno.ss.core.elements.entities.ElementFormElementsCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithFileDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithImageDataCrossRef
import com.zalmeno.ss.core.elements.entities.ElementWithOptionsCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface ElementDao : BulkInsertDao<ElementEntity> {
    @Insert
    suspend fun insert(vararg entities: ElementEntity)

    @Insert
    suspend fun insert(entity: ElementEntity): Long

    @Insert
    override suspend fun insertAll(entities: List<@JvmWildcard ElementEntity>)

    @Delete
    fun delete(entity: ElementEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: ElementEntity)

    @Transaction
    @Query("DELETE FROM elements")
    fun deleteAll()

    @Transaction
    @Query("SELECT * FROM form_element_elements WHERE formElementId = :id")
    fun getFormElementsWhereId(id: String): List<ElementEntity>

    @Transaction
    @Query("SELECT * FROM form_element_elements")
    fun getElementsWithFormElements(): List<ElementFormElementsCrossRef>

    /**
     * Same query as the list version but as a Flow, which Room runs again and re-emits whenever
     * the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM form_element_elements")
    fun getElementsWithFormElements2(): Flow<List<ElementFormElementsCrossRef>>

    @Transaction
    @Query("SELECT * FROM form_element_elements WHERE formElementId = :id")
    fun getElementsWithFormElementsWhereId(id: String): Flow<List<ElementFormElementsCrossRef>>

    /**
     * This and the image variant run the identical query on element_attached_files_data by
     * elementId, differing only in the relation type the row is mapped to.
     */
    @Transaction
    @Query("SELECT * FROM element_attached_files_data WHERE elementId = :id")
    suspend fun getElementsWithFileDataElements(id: String): ElementWithFileDataCrossRef

    @Transaction
    @Query("SELECT * FROM element_attached_files_data WHERE elementId = :id")
    suspend fun getElementsWithImageDataElements(id: String): ElementWithImageDataCrossRef

    @Transaction
    @Query("SELECT * FROM element_options WHERE elementId = :id")
    suspend fun getElementsWithOptionDataElements(id: String): ElementWithOptionsCrossRef

    /**
     * Blocking twin of the option query for callers outside a coroutine; Room rejects it on the
     * main thread unless main-thread queries are allowed.
     */
    @Transaction
    @Query("SELECT * FROM element_options WHERE elementId = :id")
    fun getElementsWithOptionDataElementsSync(id: String): ElementWithOptionsCrossRef
}
