/*
 * One suspending insert for a submitted form element, returning a Long.
 */
package com.zalmeno.ss.submitted_forms.dao

import com.zalmeno.ss.submitted_forms.entities.SubmittedFormElementEntity

interface SubmittedFormElementDao {

    suspend fun insert(formElement: SubmittedFormElementEntity): Long
}
