/*
 * Shows a searchable list of a channel's video items, loaded through RalreLiaViewModel, and opens
 * a video screen when an item is tapped. onCreate resolves the channel id. onViewCreated wires the
 * observers and requests the channel when the view model has no model yet. The state message
 * observer then chooses between cached data and a network search, and updateList copies the view
 * model's items into the adapter. onResume rebuilds the adapter and refills it. After a state
 * restore, the restoring flag makes the user state observer rebuild search and list once.
 */
package com.zalmeno.ss.framework.presentation.ralrelia

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.zalmeno.ss.business.domain.model.ralrelia.ItemModel
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentRalreLiaBinding
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.VideoNavExtras
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import unnamed.VideoAlertsEvent
import app.ralrelia.ui.ActionToRalreLiaVideoFragment
import app.ralrelia.ui.RalreLiaFragmentArgs
import app.ralrelia.ui.RalreLiaMessageCallback
import app.ralrelia.ui.RalreLiaSearchWatcher
import app.ralrelia.ui.RalreLiaViewModel
import java.util.EnumSet
import timber.log.Timber

class RalreLiaFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    bundle: Bundle,
    private val dateUtil: DateUtil,
) :
    ThemeFragment<FragmentRalreLiaBinding>(R.layout.fragment_video_alerts), RalreLiaAdapter.ItemClickListener {

    override val binding: FragmentRalreLiaBinding by viewBinding(FragmentRalreLiaBinding::bind)
    private lateinit var searchPlate: TextInputEditText

    private fun setupRecyclerView() {
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val theme = themeViewModel.themeState.toValue()
            // The adapter takes a snapshot of the theme when it is built, so theme changes only
            // reach the list when onResume builds the next adapter.
            this@RalreLiaFragment.adapter = RalreLiaAdapter(dateUtil = dateUtil, listener = this@RalreLiaFragment, theme = theme)
            this.adapter = this@RalreLiaFragment.adapter
            // With PREVENT_WHEN_EMPTY, the RecyclerView waits until the adapter has items before
            // restoring the saved scroll position, so that position is not lost on an empty first
            // layout.
            this@RalreLiaFragment.adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            this.setHasFixedSize(true)
        }
    }

    private fun updateList() {
        // Does nothing while the view model holds no model, or while adapter is null between
        // onDestroyView and the next onResume.
        viewModel.currentState().ralreLia?.let {
            adapter?.apply {
                items = it?.items ?: listOf()
                // The filtered list is reset to the full list, so any search filter that was
                // applied is dropped on every refresh.
                filteredItems = items
                // The whole list is replaced, so every row is redrawn.
                notifyDataSetChanged()
            }
        }
    }

    private fun setupSearch() {
        searchPlate = binding.searchBox!!
        searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_small).toFloat())
        uiController.refreshMenu()

        val theme = themeViewModel.themeState.toValue()
        // A color is applied only when primaryColor passes isHexColor, so Color.parseColor is not
        // given text it would reject. The text and the hint both use the same primary color.
        theme.text.primaryColor.takeIf { it.isHexColor() }?.let {
            searchPlate.setTextColor(Color.parseColor(it))
        }
        theme.text.primaryColor.takeIf { it.isHexColor() }?.let {
            searchPlate.setHintTextColor(Color.parseColor(it))
        }
    }

    /**
     * Recycler view adapter.
     *
     * Will be null when the view is not created.
     */
    var adapter: RalreLiaAdapter? = null
    private var ralreLiaModel: RalreLiaModel? = null
    /**
     * Set in onViewStateRestored and cleared by the user state observer after it has rebuilt the
     * screen once.
     */
    private var restoring = false
    val viewModel by viewModels<RalreLiaViewModel> { viewModelFactory }
    private val args: RalreLiaFragmentArgs by navArgs()
    /**
     * Assigned in onCreate, before onViewCreated and the search calls read it.
     */
    private lateinit var channelId: String

    /**
     * The getter builds a new config on every access.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.ALERTS)
    )

    override fun getToolbarTitle(context: Context) = ToolbarTitle(title = args.ralreLiaExtras.title ?: getString(R.string.video_alerts_title))

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The channel is set up before channelId is resolved, and without using it. If the extras
        // carry no channel id, a fixed string is used instead.
        viewModel.setupChannel()
        channelId = args.ralreLiaExtras.channelId ?: "YOUR_YOUTUBE_CHANNEL_ID"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter so it does not outlive the view. updateList becomes a no-op until
        // onResume creates a new one.
        adapter = null
        uiController.displayProgressBar(false)
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // A new adapter is created on every resume and refilled from the view model's current
        // state.
        setupRecyclerView()
        updateList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()
        setupSearch()
        searchPlate.clearFocus()
        searchPlate.setText("")

        viewModel.loading.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        userViewModel.userState.observe(viewLifecycleOwner) {
            it?.let { state ->
                if (state.customisedDataList != null) {
                    // The rebuild happens only after a real state restore and once
                    // customisedDataList is present. Resetting the flag stops later user state
                    // emissions from repeating it.
                    if (restoring) {
                        Timber.i("setupUI: ")
                        setupSearch()
                        setupRecyclerView()
                        updateList()
                        uiController.displayProgressBar(false)
                        restoring = false
                    }
                }
            }
        }

        // Responses are told apart by their exact message text, so a change in the view model's
        // wording would make this code fall through to the else branch.
        viewModel.stateMessage().observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let {
                stateMessage.response?.let { response ->

                    when (response.message) {
                        "Successfully retrieved all videos from cache." -> {
                            // The message is cleared first, so it is not handled again when the
                            // observer fires again.
                            viewModel.clearStateMessage()
                            ralreLiaModel = viewModel.currentState().ralreLia
                            // Refresh data if it is missing or older than 24 hours (86,400,000 milliseconds).
                            val result = if (ralreLiaModel?.lastUpdated.isNullOrEmpty()) true
                            else System.currentTimeMillis() - dateUtil.convertStringDateToLong(ralreLiaModel?.lastUpdated) > 86_400_000
                            // For example, if lastUpdated was 25 hours ago, the elapsed time is
                            // 90,000,000 ms, which is over 86,400,000, so a network search runs.
                            // At 2 hours the cached list is shown instead.
                            if (result) viewModel.search(channelId)
                            else updateList()
                        }
                        "Successfully inserted videos from network." -> {
                            viewModel.clearStateMessage()
                            updateList()
                        }
                        else -> {
                            // Every other response is passed to the UI controller. Only the three
                            // messages below also start a network search; any other message is
                            // just shown.
                            uiController.handleResponse(stateMessage.response, RalreLiaMessageCallback(this))
                            when (response.message) {
                                "There are no videos." -> viewModel.search(channelId)
                                "Error getting videos from cache.\n\nReason: Unknown cache error" -> viewModel.search(channelId)
                                "Error getting videos from cache.\n\nReason: Cache data is null." -> viewModel.search(channelId)
                            }
                        }
                    }
                }
            }
        }

        binding.searchBox?.addTextChangedListener(RalreLiaSearchWatcher(this))

        // The channel is requested only when the view model has no model yet. Coming back with a
        // model already loaded relies on onResume and the state messages instead.
        viewModel.currentState().ralreLia ?: viewModel.setStateEvent(VideoAlertsEvent.ChannelIdRequest(channelId))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a first creation, so only a real restore sets the flag and shows
        // the progress bar until the user state observer hides it.
        if (savedInstanceState != null) {
            restoring = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onItemClick(item: ItemModel) {
        findNavController().currentDestination?.let { currentState ->
            if(currentState.id == R.id.ralreLiaFragment) {
                // Passes the item's video id and title, with null as the third value.
                val action = ActionToRalreLiaVideoFragment(VideoNavExtras(item.id.videoId, item.snippet.title, null))
                findNavController().navigate(action)
            }
        }
    }
}
