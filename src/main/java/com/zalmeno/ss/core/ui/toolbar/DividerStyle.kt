package com.zalmeno.ss.core.ui.toolbar

/**
 * The dividers a toolbar draws: under its text, at its bottom or between its rows; NONE draws none.
 */
enum class DividerStyle {
    NONE,
    TEXT,
    BOTTOM,
    BETWEEN
}
