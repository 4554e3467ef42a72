package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.withStarted
import com.zalmeno.ss.business.domain.model.organisation.SectionModel
import com.zalmeno.ss.theme.model.Theme

/**
 * Sets up the recycler view once the lifecycle is at least STARTED.
 */
internal suspend fun HomeFragment.setupRecyclerViewWhenStarted(theme: Theme, sections: List<SectionModel>, tabSortKey: String, tabDirection: String) =
    lifecycle.withStarted {
        // Runs at once if already STARTED, otherwise waits; a destroyed lifecycle throws instead.
        setupRecyclerView(theme, sections, tabSortKey, tabDirection)
    }
