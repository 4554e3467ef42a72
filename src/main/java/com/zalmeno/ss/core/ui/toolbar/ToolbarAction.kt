package com.zalmeno.ss.core.ui.toolbar

/**
 * The buttons a toolbar shows on its right; NONE hides them all.
 */
enum class ToolbarAction {
    NONE,
    HOME,
    PROFILE,
    SEARCH,
    ALERTS
}
