/*
 * Divider line settings: hidden by default, with a hex color default.
 */
package com.zalmeno.ss.core.elements.model

data class Divider(
    val isVisible: Boolean = false,
    val color: String = "#E3047D"
)
