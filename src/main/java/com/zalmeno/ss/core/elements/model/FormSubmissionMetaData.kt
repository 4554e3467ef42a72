/*
 * Bundles a key and element type with a navigation target.
 */
package com.zalmeno.ss.core.elements.model

data class FormSubmissionMetaData(
    val key: String,
    val elementType: ElementType,
    val navigation: FormSubmissionNavigation
)
