/*
 * Shows a list of flow charts and opens the chosen one on an action screen. onViewCreated sets the
 * title, builds the list, registers observers and starts a network job for the user's role id; a
 * success message then makes refresh() load the view model's flowcharts into the adapter. onResume
 * also calls refresh(), which marks any notification id from the navigation extras as read. When a
 * saved bundle is present, onViewStateRestored sets a flag, and the user view-state observer
 * rebuilds the list once customised data arrives. Clicking an item stores its content in the flow
 * chart view state and navigates onward.
 */
package com.zalmeno.ss.framework.presentation.flowchart

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flowchart.nav.FlowChartFragmentArgs
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentFlowChartBinding
import com.zalmeno.ss.scotland.R
import app.flowchart.ui.FlowChartAdapter
import app.flowchart2.FlowChartEvent
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.viewBinding

class FlowChartFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentFlowChartBinding>(R.layout.fragment_flow_chart),
    FlowChartAdapter.OnItemClickListener {

    override val binding: FragmentFlowChartBinding by viewBinding(FragmentFlowChartBinding::bind)
    private val navArgsDelegate = navArgs<FlowChartFragmentArgs>()
    /**
     * activityViewModels scopes the view model to the host activity, so it is shared with other
     * fragments there and outlives this fragment's view.
     */
    private val viewModelDelegate = activityViewModels<FlowChartViewModel> { viewModelFactory }

    /**
     * Cleared in onDestroyView so the fragment keeps no adapter once its view is gone; refresh()
     * skips the list update while this is null.
     */
    private var adapter: FlowChartAdapter? = null
    /**
     * Set only in onViewStateRestored when a saved bundle exists, and reset by the view-state
     * observer once it has rebuilt the list.
     */
    private var stateRestored: Boolean = false

    /**
     * Replaces every row with the view model's current flowcharts, then marks the notification id
     * from the extras as read, on each call.
     */
    fun refresh() {
        adapter?.run {
            items = flowchartViewModel.flowcharts
            notifyDataSetChanged()
        }

        navArgsDelegate.value.flowchartArgs.notificationId?.let { notificationId ->
            markNotificationRead(notificationId)
        }
    }

    /**
     * A new config is built on each read. EnumSet.copyOf on a list needs at least one element,
     * which the two actions provide.
     */
    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.copyOf(
            listOf(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            )
        ),
        dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
    )

    /**
     * Falls back from the extras title to the stored user title, then to the safety_plan string;
     * for example, with both titles null the string resource is used. The chosen title is also
     * recorded in the flow chart view model.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val title = navArgsDelegate.value.flowchartArgs.title
            ?: userViewModel.flowChartTitle
            ?: context.getString(R.string.safety_plan)
        flowchartViewModel.toolbarTitle = title
        return ToolbarTitle(
            title = title,
            subTitle = ""
        )
    }

    override fun injectInto() = appComponent.injectInto(this)

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.refreshMenu()

        // The extras title may be null; getToolbarTitle then falls through to the string resource.
        userViewModel
            .flowChartTitle = navArgsDelegate.value.flowchartArgs.title

        setupRecyclerView()

        // Rebuild the list once user data is available again after a state restore.
        userViewModel.viewState.observe(viewLifecycleOwner, Observer {
            // onViewStateRestored runs after onViewCreated, so the flag is already set when
            // LiveData first delivers on start.
            if (it?.customisedDataList != null && stateRestored == true) {
                userViewModel.flowChartTitle = navArgsDelegate.value.flowchartArgs.title
                setupRecyclerView()
                uiController.displayProgressBar(false)
                stateRestored = false
            }
        })

        flowchartViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            uiController.displayProgressBar(it)
        })

        flowchartViewModel.getStateMessage().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val response = it.response
                if (response != null) {
                    // Only this exact message is treated as success. Any other response is handed
                    // to handleResponse, which is given a callback that clears the message.
                    if (response.message == "Network request successful.") {
                        flowchartViewModel.stateMessageManager.clearStateMessage(0)
                        refresh()

                    } else {
                        uiController.handleResponse(it.response) { flowchartViewModel.stateMessageManager.clearStateMessage(0) }
                        response.message
                    }
                }
            }
        })

        val flowChartViewModel = flowchartViewModel
        // The `!!` throws if the school, its role or the role id is null.
        val roleId = userViewModel.getSchool(false)?.role?.id!!
        val event = FlowChartEvent.FlowChartNetworkEvent(roleId)
        flowChartViewModel.launchJob(
            event,
            flowChartViewModel.interactors.flowchart.execute("SSSCO", roleId, event)
        )
    }

    /**
     * Shows progress until the view-state observer sees customised data and hides it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            stateRestored = true
            uiController.displayProgressBar(true)
        }
    }

    override fun isRotationAllowed(): Boolean = false

    /**
     * Pushes the clicked model's content into a copy of the current view state (or a new one)
     * before navigating.
     */
    override fun onItemClick(model: FlowChartModel) {
        val viewModel = flowchartViewModel
        val update = viewModel.getCurrentViewStateOrNew()
        update.flowChartContent = model.content
        viewModel.setViewState(update)
        flowchartViewModel.contentIds.add(model.startId)
        flowchartViewModel.flowChartAnswer = 25
        userViewModel.selectedFlowChartTitle = model.title
        // Navigating only from this destination keeps a second tap from reusing the action after
        // navigation has begun.
        if (findNavController().currentDestination?.id == R.id.flowChartFragment) {
            findNavController().navigate(
                resId = R.id.action_flowChartFragment_to_flowChartActionFragment
            )
        }
        // Resets the toolbar to a default title and config.
        toolbarController.onToolbarUpdated(ToolbarTitle(), ToolbarConfig())
    }

    /**
     * Each call creates a new adapter and replaces the previous one. Rows are filled by refresh().
     */
    fun setupRecyclerView() {
        binding.list.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside run, `adapter` means the RecyclerView's adapter, so the fragment's field is
            // set explicitly in also.
            adapter = FlowChartAdapter(
                onItemClickListener = this@FlowChartFragment,
                titleColor = themeViewModel.theme.toValue().text.primaryColor,
                theme = themeViewModel.theme.toValue(),
            ).also {
                this@FlowChartFragment.adapter = it
            }
            // PREVENT_WHEN_EMPTY holds back scroll-position restoration until the adapter has
            // items.
            adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            setHasFixedSize(true)
        }
    }

}

// The extras under the name this screen reads them by; FlowChartFragmentArgs holds them as flowchartExtras.
private val FlowChartFragmentArgs.flowchartArgs get() = flowchartExtras
