/*
 * For each theme, stores it on the fragment, rebuilds the sections with it, then hides the
 * progress bar.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector(
        private val fragment: HomeFragment
) : FlowCollector<Theme> {

    override suspend fun emit(value: Theme) {
        fragment.theme = value
        fragment.initRecyclerViewWithSectionData(value)
        fragment.uiController.displayProgressBar(false)
    }
}
