/*
 * Groups one element with a list of elements and a list of its options.
 */
package com.zalmeno.ss.core.elements.entities

/**
 * The lists are stored exactly as given, and no check ties their contents to element.
 */
data class ElementFormElementsCrossRef(
    val element: ElementEntity,
    val formElements: List<ElementEntity>,
    val elementOptions: List<OptionDataEntity>,
)
