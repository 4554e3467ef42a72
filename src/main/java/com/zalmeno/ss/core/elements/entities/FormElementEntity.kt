/*
 * Links one form id to one element id.
 */
package com.zalmeno.ss.core.elements.entities

data class FormElementEntity(
    val formId: String,
    val elementId: String
)
