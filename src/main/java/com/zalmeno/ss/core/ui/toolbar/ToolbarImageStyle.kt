package com.zalmeno.ss.core.ui.toolbar

/**
 * The header images a toolbar shows; NONE shows none.
 */
enum class ToolbarImageStyle {
    NONE,
    ONBOARDING,
    FULL,
    HALF,
    ICON,
    BANNER
}
