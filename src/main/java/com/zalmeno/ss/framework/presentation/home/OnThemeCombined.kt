package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.theme.model.Theme

/**
 * Stores [theme] as the current theme and, while the view state is being restored,
 * redraws the screen with it.
 */
internal fun HomeFragment.onThemeCombined(theme: Theme) {
    this.theme = theme
    if (viewStateRestored) {
        loadUserData()
        initRecyclerViewWithSectionData(theme)
        uiController.displayProgressBar(false)
        // Cleared so later theme emissions only store the theme without redrawing.
        viewStateRestored = false
    }
}
