/*
 * Suspends, collecting user state and theme together on the main thread so each combined emission
 * hands the current theme to onThemeCombined.
 */
package com.zalmeno.ss.framework.presentation.home

import kotlinx.coroutines.flow.combine
import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeFragment.combineUserStateWithTheme() {
    // Nothing reaches onThemeCombined until both sources have produced a value, and the user state
    // value itself is ignored.
    combine(userViewModel.userState.asFlow(), themeViewModel.theme) { _, theme ->
        onThemeCombined(theme)
    }.flowOn(Dispatchers.Main).collect()
}
