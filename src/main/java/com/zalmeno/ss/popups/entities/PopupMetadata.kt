package com.zalmeno.ss.popups.entities

/**
 * A popup's title, whether it ends the popup chain, and its exit button; every part may be absent.
 */
data class PopupMetadata(
    @JvmField val title: String? = null,
    @JvmField val isFinalPopup: Boolean? = false,
    @JvmField val exitButton: ExitButtonData? = null
)
