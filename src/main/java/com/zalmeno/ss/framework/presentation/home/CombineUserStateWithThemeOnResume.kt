/*
 * Each time the fragment reaches RESUMED, starts an IO coroutine that waits four seconds and then
 * runs combineUserStateWithTheme; dropping below RESUMED cancels it, even mid-wait.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(ExperimentalTime::class)
internal suspend fun HomeFragment.combineUserStateWithThemeOnResume() = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    launch(Dispatchers.IO) {
        delay(4_000.milliseconds)
        combineUserStateWithTheme()
    }
}
