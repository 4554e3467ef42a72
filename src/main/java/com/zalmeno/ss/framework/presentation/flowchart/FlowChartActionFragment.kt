/*
 * Shows one step of a flow chart: its text, an optional image, a progress bar and two buttons
 * labelled from the step's actions. The current step is the entry in the flow chart view model's
 * content list whose id equals the last id on its contentIdStack. A button press pushes that
 * action's nextId and asks the view model to refresh. navigateNext then picks either the website
 * screen for a final step or a new instance of this screen. After a restore from a saved bundle, a
 * progress bar shows until the user view state carries customisedDataList, and then the views are
 * rebuilt.
 */
package com.zalmeno.ss.framework.presentation.flowchart

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.flowchart.nav.FlowChartActionBackCallback
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import com.zalmeno.ss.databinding.FragmentFlowActionChartBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.loadTileIcons
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.ClubState
import helpers.navigateIfTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import com.zalmeno.ss.core.extensions.viewBinding

class FlowChartActionFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_flow_action_chart) {
    // Set when the view state is restored; the views are rebuilt once user data arrives
    private var refreshPending = false
    /**
     * Both scopes share this SupervisorJob, so one failing child does not cancel its siblings.
     * cancelChildren in onDestroyView stops their work but leaves the job usable for a later view.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    private val mainScope = CoroutineScope(Dispatchers.Main + job)
    private val binding by viewBinding(FragmentFlowActionChartBinding::bind)
    private var currentContent: FlowChartContent? = null
    private var themeColor: String? = null

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed() = false

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.refreshMenu()
        // The views are built at once from the current view model state, and built again after a
        // restore once the user data arrives.
        updateViews()
        binding.yesBtn.setOnClickListener {
            buttonAction(index = 0)
        }
        binding.noBtn.setOnClickListener {
            buttonAction(index = 1)
        }
        // Emissions rebuild the views only while refreshPending is set and customisedDataList is
        // non-null. Clearing the flag stops later emissions from rebuilding again.
        userViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.customisedDataList?.let {
                if (refreshPending) {
                    updateViews()
                    uiController.displayProgressBar(false)
                    refreshPending = false
                }
            }
        }
        flowchartViewModel.shouldNavigate.observe(viewLifecycleOwner) { navigate ->
            navigate.navigateIfTrue(uiController)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FlowChartActionBackCallback(
            fragment = this
        ))
    }

    /**
     * This runs after onViewCreated but before the LiveData observer receives values, so the flag
     * set here is seen by the first emission.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            refreshPending = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onDestroyView() {
        // Children are cancelled before the view is torn down, so image loads stop before the
        // binding goes away.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Index 0 is the yes button and 1 is the no button. If that action or its nextId is missing,
     * nothing is pushed, but the refresh still runs with reset = true.
     */
    fun buttonAction(index: Int) {
        currentContent?.actions?.getOrNull(index)?.nextId?.let { id ->
            flowchartViewModel.contentIdStack.add(id)
        }
        flowchartViewModel.refreshContent(reset = true)
    }

    fun navigateNext() {
        // contentIdStack must not be empty, because last() throws on an empty list.
        val contentList = flowchartViewModel.getCurrentViewStateOrNew().flowChartContent
        val action = contentList?.firstOrNull { content ->
            content.id == flowchartViewModel.contentIdStack.last()
        }
        val id = if (action?.isFinal == true) R.id.action_flowChartActionFragment_to_flowChartWebsiteFragment
        else R.id.action_flowChartActionFragment_to_flowChartActionFragment
        // Navigation happens only while this screen is the current destination, which keeps a
        // repeated call from navigating twice.
        if (findNavController().currentDestination?.id == R.id.flowChartActionFragment) {
            findNavController().navigate(ActionOnlyNavDirections(id))
        }
    }

    private fun updateViews() {
        val contentList = flowchartViewModel.getCurrentViewStateOrNew().flowChartContent
        currentContent = contentList?.firstOrNull { content ->
            content.id == flowchartViewModel.contentIdStack.last()
        }
        uiController.refreshMenu()
        themeColor = userViewModel.getPrimaryColour()
        binding.heading.setText(userViewModel.selectedFlowChartTitle)
        val isClub = userViewModel.getCurrentViewStateOrNew().clubState?.type == ClubState.CLUB.type
        val actionButton = binding.noBtn
        val yesButton = binding.yesBtn
        val progress = binding.progressBar
        if (isClub) {
            userViewModel.refreshUserData()
            val divider = binding.divider.divider
            divider.setBackgroundColorHex(hexColor = themeColor)
            yesButton.setButtonBackgroundColor(themeColor)
            actionButton.setButtonBackgroundColor(themeColor)
            // In club mode the theme colour must parse with Color.parseColor (for example
            // "#1A2B3C"), or this call throws.
            progress.setIndicatorColor(Color.parseColor(themeColor))
        }
        progress.progress = flowchartViewModel.progress
        binding.text.text = currentContent?.text
        val url = currentContent?.flowchartImageUrl
        val iconImage = binding.icon
        if (url.isNullOrEmpty()) iconImage.hide()
        else {
            iconImage.loadTileIcons(
                url = url,
                backgroundScope = scope,
                uiScope = viewLifecycleOwner.lifecycleScope
            )
        }
        // For example, with a single action its title labels the yes button, and the no button
        // falls back to R.string.text_no.
        val yesText = currentContent?.actions?.getOrNull(index = 0)?.title ?: getString(R.string.text_yes)
        yesButton.text = yesText
        val noText = currentContent?.actions?.getOrNull(index = 1)?.title ?: getString(R.string.text_no)
        actionButton.text = noText
    }
}
