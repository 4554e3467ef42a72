/*
 * Pairs one option id with one element id, both as non-null strings.
 */
package com.zalmeno.ss.core.elements.entities

/**
 * The option id comes first here, while the other link classes list the element id first.
 */
data class ElementOptionEntity(
    val optionId: String,
    val elementId: String
)
