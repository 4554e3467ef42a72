package com.zalmeno.ss.framework.presentation.home

import kotlinx.coroutines.flow.combine

private fun HomeFragment.combineUserStateWithTheme() {
    // User state values are discarded; only the theme reaches onThemeCombined.
    combine(userViewModel.userState, themeViewModel.theme) { _, theme ->
        onThemeCombined(theme)
    }
}
