package com.zalmeno.ss.framework.presentation.home


internal class HomeFragmentSubscribeObservers1(
    private val fragment: HomeFragment,
) : (Boolean?) -> Unit {
    /**
     * Null isLoading is forwarded as is to updateLoading.
     */
    override fun invoke(isLoading: Boolean?) {
        fragment.uiController.displayProgressBar(isLoading)
    }
}
