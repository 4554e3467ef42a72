/*
 * Links one element id to one image data id as a pair of strings.
 */
package com.zalmeno.ss.core.elements.entities

/**
 * Both ids are non-null. Structural equality treats equal pairs as duplicates.
 */
data class ElementImageDataEntity(
    val elementId: String,
    val imageDataId: String
)
