/*
 * Diff callback for form input elements, using DiffCallback's comparison unchanged.
 */
package com.zalmeno.ss.submitted_forms.ui

import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.ui.adapter.DiffCallback

class SubmittedElementDiffUtil : DiffCallback<FormInputElement<*>>()
