/*
 * Links an id to an element id, and both are required strings.
 */
package com.zalmeno.ss.popups.entities

data class PopupElementsEntity(
    val id: String,
    val elementId: String
)
