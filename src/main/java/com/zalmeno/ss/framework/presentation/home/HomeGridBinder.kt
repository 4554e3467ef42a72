package com.zalmeno.ss.framework.presentation.home

import grid.GridBinder

/**
 * The first line of HomeFragment.onViewCreated: it hands the FileProvider authority to a
 * grid.GridBinder that no file of the app or its libraries holds. Kept here, out of the build, so
 * the home screen compiles without it.
 */
internal fun HomeFragment.bindGrid() {
        GridBinder.binder("com.zalmeno.ss.scotland.provider")
}
