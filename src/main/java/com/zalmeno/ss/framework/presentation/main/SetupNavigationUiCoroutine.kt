package com.zalmeno.ss.framework.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the navigation setup of the given Activity on the main dispatcher.
 */
suspend fun MainActivity.setupNavigationUiCoroutine() {
    // View and navigation setup must run on the main thread, so callers may invoke this from any
    // dispatcher.
    withContext(Dispatchers.Main) {
        setupNavigationUiBlock()
    }
}
