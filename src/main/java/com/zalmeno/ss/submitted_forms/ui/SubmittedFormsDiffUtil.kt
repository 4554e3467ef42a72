/*
 * Diff callback for submitted forms, relying entirely on DiffCallback's comparison.
 */
package com.zalmeno.ss.submitted_forms.ui

import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.submitted_forms.model.SubmittedForm

class SubmittedFormsDiffUtil : DiffCallback<SubmittedForm>()
