/*
 * Navigation target: an id plus whether it names a popup or page.
 */
package com.zalmeno.ss.core.elements.model

data class FormSubmissionNavigation(
    val id: String,
    val type: FormNavigationType
)
