package com.zalmeno.ss.framework.presentation.home


internal class HomeFragmentSubscribeObservers1(
    private val fragment: HomeFragment,
) : (Boolean?) -> Unit {
    /**
     * A null isLoading counts as not loading.
     */
    override fun invoke(isLoading: Boolean?) {
        fragment.uiController.displayProgressBar(isLoading == true)
    }
}
