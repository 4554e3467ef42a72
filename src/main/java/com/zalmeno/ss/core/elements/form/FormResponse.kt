/*
 * Groups the state of each element under the id of its form.
 */
package com.zalmeno.ss.core.elements.form

data class FormResponse(
    val formId: String,
    val elements: List<ElementState>
)
