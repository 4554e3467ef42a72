package com.zalmeno.ss.popups.entities

/**
 * The label and colour of a popup's exit button.
 */
data class ExitButtonData(
    @JvmField val title: String? = null,
    @JvmField val color: String? = null
)
