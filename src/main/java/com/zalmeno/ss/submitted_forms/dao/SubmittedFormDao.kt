/*
 * Declares reads, inserts, updates and deletes for submitted form entities, and extends
 * BulkInsertDao so that insertAll fills that interface's bulk insert.
 */
package com.zalmeno.ss.submitted_forms.dao

import com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementsCrossRef
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import app.dao.BulkInsertDao

interface SubmittedFormDao : BulkInsertDao<SubmittedFormEntity> {

    suspend fun getSubmittedForms(): List<SubmittedFormEntity>

    suspend fun getSubmittedFormsWithFilter(filter: String): List<SubmittedFormEntity>

    /**
     * Unlike the list reads, this read and both deletes are plain, non-suspending calls.
     */
    fun getSubmittedFormWithElements(id: Int): SubmittedFormElementsCrossRef

    suspend fun insert(submittedForm: SubmittedFormEntity): Long

    suspend fun insert(submittedForms: Array<SubmittedFormEntity>)

    override suspend fun insertAll(submittedForms: List<@JvmWildcard SubmittedFormEntity>)

    suspend fun update(submittedForm: SubmittedFormEntity)

    fun delete(submittedForm: SubmittedFormEntity)

    fun deleteAll()
}
