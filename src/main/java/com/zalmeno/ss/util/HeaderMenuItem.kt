package com.zalmeno.ss.util

/**
 * Available menu options on a header.
 */
enum class HeaderMenuItem {
    /**
     * Declaration order fixes each ordinal, so inserting or reordering entries shifts later
     * ordinals.
     */
    SWITCH_SCHOOLS,
    PROFILE,
    SUPPORT,
    TERMS,
    REPORT,
    LOGOUT
}
