/*
 * Collects theme updates into the fragment while it is at least STARTED, restarting collection
 * after each stop.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun HomeFragment.collectTheme() {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        themeViewModel.theme.collect(ThemeCollector(this@collectTheme))
    }
}
