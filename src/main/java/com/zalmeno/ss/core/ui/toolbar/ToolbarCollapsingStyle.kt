package com.zalmeno.ss.core.ui.toolbar

import com.google.android.material.appbar.AppBarLayout

/**
 * How the collapsing toolbar scrolls: each style carries the AppBarLayout scroll flags it sets.
 */
enum class ToolbarCollapsingStyle(val scrollFlags: Int) {
    NONE(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL),
    NOT_COLLAPSIBLE(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL),
    COLLAPSIBLE(
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    )
}
