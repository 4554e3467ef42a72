/*
 * Holds a navigation id and type. Both have defaults, and the type defaults to UNKNOWN.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.FormNavigationType

data class FormSubmissionNavigationEntity(
    val id: String = "",
    val type: FormNavigationType = FormNavigationType.UNKNOWN
)
