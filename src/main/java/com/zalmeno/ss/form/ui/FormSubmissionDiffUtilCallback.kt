/*
 * Declares a diff callback for FormValueDto that adds nothing to DiffCallback.
 */
package com.zalmeno.ss.form.ui

import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.form.model.FormValueDto

class FormSubmissionDiffUtilCallback : DiffCallback<FormValueDto>()
