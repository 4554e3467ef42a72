/*
 * Suspending inserts for submitted elements: one at a time returning a Long, or a whole list.
 */
package com.zalmeno.ss.submitted_forms.dao

import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity

interface SubmittedElementDao {
    suspend fun insert(submittedElement: SubmittedElementEntity): Long

    suspend fun insertAll(submittedElements: List<SubmittedElementEntity>)
}
