/*
 * Shows a searchable list of HTML pages for the user's school role and opens a tapped page in a
 * web view. When the view is created, it builds the RecyclerView adapter and attaches a text
 * watcher to the search box. It then either reuses the list already held in the activity-scoped
 * view model or launches a cache load for the current role. State messages from the view model
 * then decide what shows: a successful cache read fills the adapter, while the known failure
 * messages go to the UI controller and start the delayed empty-state check. After a saved-state
 * restore, a flag makes the next user view state rebuild the list and hide the progress bar.
 */
package com.zalmeno.ss.framework.presentation.search

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.common.fadeIn
import com.zalmeno.ss.framework.presentation.common.fadeOut
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.FragmentTransitionAnimations
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.search.HtmlViewModel
import app.search.SearchStateCallback
import app.search.SearchTextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.databinding.FragmentSearchBinding
import organisation.OrganisationEvent
import organisation.OrganisationViewState
import app.nav.directions.GlobalToWebViewWithHeaderFragment
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

/**
 * The fragment is also the result click listener, so the adapter sends row taps back to
 * onResultClick.
 */
class SearchFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle
) : ThemeFragment<FragmentSearchBinding>(R.layout.fragment_search), SearchResultAdapter.OnResultClickListener {

    /**
     * The view model is scoped to the activity, so the html list and state messages outlive this
     * fragment's view.
     */
    private val viewModel: HtmlViewModel by activityViewModels { viewModelFactory }
    override val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    /**
     * The adapter is replaced on every setupRecyclerView call and set to null in onDestroyView.
     */
    var adapter: SearchResultAdapter? = null
    /**
     * This flag is set only in onViewStateRestored with a non-null bundle, and the first user view
     * state that has customisedDataList consumes it and resets it to false.
     */
    private var restoringState = false
    /**
     * This holds the last htmlList read from view-model state; a null value reaches the adapter as
     * an empty list.
     */
    private var htmlModels: List<HtmlModel>? = null

    /**
     * Each call makes a new adapter with the current theme and attaches it; it runs on view
     * creation and again when restored state is consumed.
     */
    private fun setupRecyclerView() {
        binding.itemList.apply {
            val theme = themeViewModel.themeState.toValue()
            userViewModel.refreshUserData()
            val adapter = SearchResultAdapter(
                this@SearchFragment,
                theme
            )
            this@SearchFragment.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // PREVENT_WHEN_EMPTY holds back scroll-position restore until the adapter has items,
            // which matters because the list can arrive after the view is built.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            setHasFixedSize(true)
        }
    }

    /**
     * The check runs 500 ms after the call, so it sees the item count at that moment; a null
     * adapter falls to the else branch and shows the list.
     */
    fun showOrHideAnimation() {
        lifecycleScope.launch {
            delay(500)
            with(binding) {
                if (adapter != null && adapter!!.itemCount == 0) {
                    //list empty & error animation
                    if (noResultsFoundContainer.visibility == View.GONE) {
                        noResultsFoundContainer.fadeIn()
                        loadingAnimation.apply {
                            playAnimation()
                            repeatCount = ValueAnimator.INFINITE
                        }
                    }
                    if (itemList.visibility == View.VISIBLE) {
                        itemList.fadeOut()
                    }
                } else {
                    if (noResultsFoundContainer.visibility == View.VISIBLE) {
                        noResultsFoundContainer.fadeOut()
                    }
                    if (itemList.visibility == View.GONE) {
                        itemList.fadeIn()
                    }
                }
            }
        }
    }

    private fun updateAdapterData() {
        // htmlList may be null; below it becomes an empty list, so the adapter then has zero
        // items.
        htmlModels = (viewModel.getCurrentViewState() as OrganisationViewState).htmlList
        adapter?.let {
            val currentList = htmlModels ?: listOf()
            // Both item lists are reset to the same contents, and notifyDataSetChanged redraws
            // every row.
            it.displayedItems = currentList
            it.allItems = currentList
            it.notifyDataSetChanged()
        }
    }

    override fun onResultClick(model: HtmlModel) {
        // Opens the page's url with its header image and title; the two remaining extras are
        // passed as null.
        findNavController().navigate(
            GlobalToWebViewWithHeaderFragment(WebViewWithHeaderNavExtras(
                model.url,
                model.headerImg,
                model.title,
                null,
                null
            )),
            FragmentTransitionAnimations.transitionAnimation
        )
    }

    override fun isRotationAllowed(): Boolean = false

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    /**
     * The toolbar is collapsed, cannot expand, and offers only the HOME action.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onViewCreated may launch a cache load job through the same
        // view model.
        viewModel.dataChannelManager.setupChannel()
    }

    override fun injectInto() {
        appComponent.injectInto(this@SearchFragment)
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pan mode shifts the window instead of resizing it while the keyboard is open;
        // onDestroyView puts back ADJUST_RESIZE.
        setWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        with(binding) {
            uiController.refreshMenu()
            userViewModel.refreshUserData()
        }

        setupRecyclerView()

        binding.searchBox.addTextChangedListener(SearchTextWatcher(this))

        userViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState?.customisedDataList != null) {
                // After a restore, this repeats the view setup and loads the current html list, so
                // only the first matching view state does this work.
                if (restoringState) {
                    with(binding) {
                        uiController.refreshMenu()
                        userViewModel.refreshUserData()
                    }
                    setupRecyclerView()
                    updateAdapterData()
                    uiController.displayProgressBar(false)
                    restoringState = false
                }

            }
        }

        // Messages are matched by exact text. On success, the message is cleared and the adapter
        // filled without calling handleResponse. The three known failures are handled, cleared and
        // followed by the empty-state check. Any other message is handled but left uncleared here.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            if (stateMessage == null || stateMessage.response == null) return@observe
            val response = stateMessage.response!!
            when {
                response.message == "Successfully retrieved htmllist from cache." -> {
                    viewModel.dataChannelManager.clearStateMessage(0)
                    updateAdapterData()
                }

                response.message == "There is no htmllist matching that query." -> {
                    uiController.handleResponse(
                        stateMessage.response, SearchStateCallback(this)
                    )
                    viewModel.dataChannelManager.clearStateMessage(0)
                    showOrHideAnimation()
                }

                response.message == "Error getting htmllist from cache.\n\nReason: Unknown cache error" -> {
                    uiController.handleResponse(
                        stateMessage.response, SearchStateCallback(this)
                    )
                    viewModel.dataChannelManager.clearStateMessage(0)
                    showOrHideAnimation()
                }

                response.message == "Error getting htmllist from cache.\n\nReason: Cache data is null." -> {
                    uiController.handleResponse(
                        stateMessage.response, SearchStateCallback(this)
                    )
                    viewModel.dataChannelManager.clearStateMessage(0)
                    showOrHideAnimation()
                }

                else -> {
                    uiController.handleResponse(
                        stateMessage.response, SearchStateCallback(this)
                    )
                }
            }
        }

        // There are three cases: no role name shows the empty state only; an empty cached list, or
        // one whose first item's role differs from the school's role, starts a cache load for that
        // role; otherwise the held list is reused. For example, items tagged role A with the
        // school now on role B trigger a reload.
        if (userViewModel.getSchool(false)?.role?.name.isNullOrEmpty()) {
            showOrHideAnimation()
        }
        else if ((viewModel.getCurrentViewState() as OrganisationViewState).htmlList.isNullOrEmpty() || (viewModel.getCurrentViewState() as OrganisationViewState).htmlList?.get(0)?.role != userViewModel.getSchool(false)?.role!!.name) {
            val event = OrganisationEvent.GetHtmlFromCacheEvent(userViewModel.getSchool(false)?.role!!.name)
            viewModel.launchJob(
                event,
                viewModel.htmlUseCases.loadHtmlUseCase.getHtmlFromCache(
                    event,
                    event.roleId
                )
            )
        } else {
            updateAdapterData()
        }
        uiController.refreshMenu()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A first creation passes a null bundle, so only a real restore sets the flag and shows
        // the progress bar.
        if (savedInstanceState != null) {
            restoringState = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The adapter is dropped with the view so that it doesn't outlive the RecyclerView it was
        // attached to.
        adapter = null
    }
}

// The views of fragment_search under the names this screen reads them by; the binding holds them under its own names.
private val FragmentSearchBinding.noResultsFoundContainer get() = emptyLayout
