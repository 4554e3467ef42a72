/*
 * Shows an RSS list fetched through a cache-first cycle that is driven by state messages from the
 * view model. Each step fires a state event, and the matching success or error message, observed
 * in onViewCreated, picks the next one. A stale cache read goes to the network, a network success
 * is inserted into the cache, and the insert leads to another cache read that is then shown. The
 * networkFailed flag stops the cache and network fallbacks from calling each other forever, and
 * refresh or resume resets it.
 */
package com.zalmeno.ss.framework.presentation.rss

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentRssBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import app.rss.RssFragmentArgs
import app.rss.RssSearchWatcher
import app.rss.RssStateMessageCallback
import app.rss.RssToWebViewAction
import app.rss.RssViewModel
import app.rss.state.RssStateEvent
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

/**
 * Built with an injected view-model factory and a DateUtil, which parses the feed's lastUpdated
 * string for the staleness check.
 */
class RssFragment constructor(
private val viewModelFactory: ViewModelProvider.Factory,
bundle: Bundle,
private val dateUtil: DateUtil
): ThemeFragment<FragmentRssBinding>(R.layout.fragment_rss), View.OnClickListener, RssListAdapter.RssItemClickListener {

    val viewModel: RssViewModel by viewModels { viewModelFactory }
    private val args: RssFragmentArgs by navArgs()
    override val binding: FragmentRssBinding by viewBinding(FragmentRssBinding::bind)

    /**
     * Kept as a field so the message handlers can swap in new data; it is nulled in onDestroyView,
     * so later handler calls through adapter?. do nothing.
     */
    var adapter: RssListAdapter? = null
    private var layoutPayload: LayoutPayloadModel? = null
    // Set once a network request fails, so stale cached data is shown instead of asking again.
    private var networkFailed = false

    override fun injectInto() {
        appComponent.injectInto(this@RssFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Extract the payload data or null
        layoutPayload = uiController.getLayoutPayload()

        viewModel.loadingState.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        // Branches match exact message text. Each success branch clears message slot 0 before
        // firing the next event.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.response?.let { r ->
                when (r.message) {
                    "Network request successful." -> {
                        viewModel.stateMessageManager.clearStateMessage(0)
                        // Reached after GetRssFromNetwork succeeds. The fetched feed is written to
                        // the cache, and the cache is then read back rather than shown straight
                        // away.
                        val rss = viewModel.getState().rss!!
                        viewModel.setStateEvent(RssStateEvent.InsertRssIntoCacheAndReturn(rss))
                    }
                    "Successful insert." -> {
                        viewModel.stateMessageManager.clearStateMessage(0)
                        viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
                    }
                    "Successfully retrieved rss list from cache." -> {

                        viewModel.stateMessageManager.clearStateMessage(0)
                        val rss = viewModel.getState().rss
                        val lastUpdated = rss?.lastUpdated
                        // Worked example: a lastUpdated one day and one millisecond ago gives a
                        // difference of 86400001, which is more than 86400000, so a refresh is
                        // forced. A null or empty lastUpdated always forces one.
                        val forceRefresh = if (!lastUpdated.isNullOrEmpty()) {
                            lastUpdated.let {
                                val dateString = System.currentTimeMillis() - dateUtil.convertStringDateToLong(it)
                                dateString > (86400000 * 1L) // true if last updated was more than a day ago
                            }
                        } else {
                            true
                        }
                        // 💠 Missing check if rss data is null will throw exception
                        if (forceRefresh && !networkFailed) {
                            viewModel.setStateEvent(RssStateEvent.GetRssFromNetwork())
                        } else {
                            // Shown when the cache is fresh, or when it is stale but the network
                            // has already failed. Both lists get the same items, so the search
                            // filter starts from the full set.
                            val mapped = viewModel.getState().rss?.rssItems?.toMutableList()
                            adapter?.apply {
                                this.dataSet = mapped as ArrayList<RssListItemModel>
                                this.filteredDataSet = mapped
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                    else -> {
                        // Unmatched messages go to the UI controller first. A network failure then
                        // falls back to the cache, and a cache failure falls back to the network unless it already failed.
                        uiController.handleResponse(r, RssStateMessageCallback(this))
                        when (r.message) {
                            "No data returned from network." -> {
                                // Setting the flag first means the following cache read will show
                                // whatever the cache holds instead of asking the network again.
                                networkFailed = true
                                viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
                            }
                            "Unable to update NewsApi feed.\n\nReason: Network error" -> {
                                networkFailed = true
                                viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
                            }
                            "Failed to retrieve rss list from cache." -> {
                                // Going to the network only when it has not yet failed ends the
                                // loop once both sources have failed.
                                if (!networkFailed) viewModel.setStateEvent(RssStateEvent.GetRssFromNetwork())
                            }
                            "Error getting rss feed from cache.\n\nReason: Unknown cache error" -> {
                                if (!networkFailed) viewModel.setStateEvent(RssStateEvent.GetRssFromNetwork())
                            }
                            "Error getting rss feed from cache.\n\nReason: Cache data is null." -> if (!networkFailed) viewModel.setStateEvent(RssStateEvent.GetRssFromNetwork())
                        }
                    }
                }
            }
        }

        setupRecyclerView()

        binding.searchBox.addTextChangedListener(RssSearchWatcher(this))
        // Clears the search and the shown list, cancels pending requests and restarts the cycle
        // from the cache. Resetting networkFailed lets a stale cache try the network again. The
        // swipe spinner stops at once; progress is then shown through loadingState.
        binding.refreshLayout.setOnRefreshListener {
            binding.searchBox.apply {
                text?.clear()
                viewModel.setStateEvent(RssStateEvent.CancelRequests()) // Cancel any pending requests
                adapter?.apply {
                    this.dataSet = arrayListOf()
                    this.filteredDataSet = arrayListOf()
                    this.notifyDataSetChanged()
                }
                networkFailed = false
                viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
                binding.refreshLayout.isRefreshing = false
            }
        }

        // Starts the load cycle; the observers above are already in place to handle its result.
        viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RssFragment.activity)
            // The adapter takes the current theme value when it is built, and is stored both in
            // the RecyclerView and in this fragment's field.
            adapter = RssListAdapter(
                this@RssFragment,
                themeViewModel.theme.toValue(),
                layoutPayload
            ).apply {
                this@RssFragment.adapter = this
            }
        }
        // Scroll state is restored only once the adapter has items, which matters because the list
        // stays empty until the cache or network result arrives.
        binding.recyclerView.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the adapter picks up the theme that is current on resume. The new adapter
        // starts empty until the cache read below delivers items.
        setupRecyclerView()
        networkFailed = false
        viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress bar is hidden because the loadingState observer stops with the view and
        // could otherwise leave it showing.
        adapter = null
        uiController.displayProgressBar(false)
    }

    override fun isRotationAllowed() = false

    /**
     * Built again on every access: a collapsed, fixed toolbar with home and search actions.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH))
        )

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = args.rssExtras.title ?: ""
        )
    }

    override fun onNotificationActioned(callback: (() -> Unit)?) {
        callback?.let {
            it.invoke()
        }
    }

    override fun onItemClick(item: RssListItemModel) {
        val link = item.link
        with(this.findNavController()) {
            currentDestination?.let { destination ->
                if (destination.id == R.id.rssFragment) {
                    this.navigate(
                        RssToWebViewAction(
                            WebViewNavExtras(link, null, null, false)
                        )
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) { }
}
