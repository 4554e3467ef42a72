/*
 * Divider settings: hidden by default, with a fixed hex colour string as default.
 */
package com.zalmeno.ss.core.elements.entities

data class DividerEntity(
    val isVisible: Boolean = false,
    val color: String = "#E3047D"
)
