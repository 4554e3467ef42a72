/*
 * Carries one element's id, value and type as a plain response record.
 */
package com.zalmeno.ss.core.elements.form

data class ElementResponse(
    val id: String,
    val value: Any?,
    val elementType: String
)
