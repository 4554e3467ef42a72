/*
 * Links one element id to one file data id as a plain pair of strings.
 */
package com.zalmeno.ss.core.elements.entities

/**
 * Both ids are non-null, so a link always names both sides.
 */
data class ElementFileDataEntity(
    val elementId: String,
    val fileDataId: String
)
