/*
 * Holds one stored option's id and title.
 */
package com.zalmeno.ss.core.elements.entities

data class OptionDataEntity(
    val id: String,
    val title: String,
)
