/*
 * Room DAO that stores digital test question entities and reads one back by its appTest value.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalTestQuestionsCacheEntity

@Dao
interface DigitalTestDao {
    /**
     * With REPLACE, inserting an entity whose primary key already exists replaces the old row. The
     * call returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDigitalTesQuestionEntity(digitalTestEntity: DigitalTestQuestionsCacheEntity): Long

    @Query("SELECT * FROM digitalTestQuestionsCacheEntity WHERE appTest = :appTest")
    suspend fun getDigitalTestQuestions(appTest: String): DigitalTestQuestionsCacheEntity?
}
