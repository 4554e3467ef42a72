package com.zalmeno.ss.core.elements.form

/**
 * Same fields as ElementResponse plus isValid; FormResponse collects these.
 */
data class ElementState(
    val id: String,        // identifies the element
    val value: Any?,       // current value
    val isValid: Boolean,  // whether the element passed validation
    val elementType: String
)
