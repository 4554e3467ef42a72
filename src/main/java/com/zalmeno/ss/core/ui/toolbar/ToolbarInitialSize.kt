package com.zalmeno.ss.core.ui.toolbar

/**
 * The size the app bar opens at; GONE gives it no height.
 */
enum class ToolbarInitialSize {
    EXPANDED,
    COLLAPSED,
    GONE
}
