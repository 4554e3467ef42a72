/*
 * Reacts to organisation view-state updates by stopping the swipe spinner and, for loads that did
 * not come from a swipe, hiding progress, clearing the notification flag and reloading the screen.
 */
package com.zalmeno.ss.framework.presentation.home

import organisation.OrganisationViewState

internal class HomeFragmentSubscribeObservers2(
    private val fragment: HomeFragment,
) : (OrganisationViewState?) -> Unit {
    override fun invoke(state: OrganisationViewState?) {
        // A null state or a null isSwipeToRefresh is ignored, leaving the spinner as it is.
        state?.let { data ->
            data.isSwipeToRefresh?.let { isSwipeRefresh ->
                with(fragment.binding) {
                    swipeRefresh.isRefreshing = false
                }
                if (!isSwipeRefresh) {
                    fragment.uiController.displayProgressBar(false)
                    fragment.mainViewModel.setHasNotification(false)
                    fragment.loadUserData()
                    // The list is rebuilt only once a theme has been stored.
                    fragment.theme?.let { fragment.initRecyclerViewWithSectionData(it) }
                }
            }
        }
    }
}
