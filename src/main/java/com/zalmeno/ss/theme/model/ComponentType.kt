package com.zalmeno.ss.theme.model

/**
 * The interface components a theme styles, one per InterfaceStyling entry.
 */
enum class ComponentType {
    CAROUSEL,
    MINI_CAROUSEL,
    LIST,
    GRID,
    SLATE,
    CARD,
    BUTTON,
    TAG,
    SEARCH_BAR,
    POP_UP,
    MENU,
    TEXT_BOX,
    TEXT_FIELD
}
