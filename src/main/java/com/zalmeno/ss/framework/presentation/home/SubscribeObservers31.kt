package com.zalmeno.ss.framework.presentation.home

import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asFlow

internal fun HomeFragment.combineUserStateWithTheme() {
    // User state values are discarded; only the theme reaches onThemeCombined.
    combine(userViewModel.userState.asFlow(), themeViewModel.theme) { _, theme ->
        onThemeCombined(theme)
    }
}
