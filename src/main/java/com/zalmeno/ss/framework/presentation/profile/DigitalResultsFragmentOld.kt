/*
 * Shows the signed-in user's completed digital test results as a list, newest first, and turns a
 * tap into either a certificate screen or a test retake. onViewCreated reads the results from the
 * login data, then setupTheme builds the chip tint colours and initRecyclerView creates the
 * adapter with them, so that order matters. initRecyclerView also switches between the empty card
 * and the list, and sorts off the main thread before filling the adapter. A retake tap stores
 * DigitalTestData and asks the view model to open the question URL. The state-message observer
 * then matches the reply text and either navigates to the test or falls back to retakeTest.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.nav.args.ActionDigitalResultsToDigitalTest
import app.nav.args.DigitalResultsMessageCallback
import digitalteststate.DigitalTestStateEvent
import androidx.core.os.bundleOf
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import app.toolbar.ToolbarConfig
import com.zalmeno.ss.core.ui.toolbar.ToolbarController
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.databinding.FragmentDigitalTestResultsBinding
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.profile.adapters.ValneTorResultsAdapter
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.viewBinding

/**
 * Provides a list of completed digital tests for the user.
 */
class DigitalResultsFragmentOld(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    private var bundle: Bundle
): ThemeFragment<FragmentDigitalTestResultsBinding>(R.layout.fragment_digital_test_results),
    ValneTorResultsAdapter.OnResultClickListener {

    override val binding: FragmentDigitalTestResultsBinding by viewBinding(FragmentDigitalTestResultsBinding::bind)

    /**
     * Set to null in onDestroyView, so every adapter?. call elsewhere does nothing while no view
     * exists.
     */
    private var adapter: ValneTorResultsAdapter? = null
    /**
     * Built by setupTheme and passed to each new adapter; it is null if initRecyclerView runs
     * before setupTheme.
     */
    private var tintColors: ColorStateList? = null
    /**
     * Kept after the click because retakeTest and navigateToRetake read its questionUrl later,
     * once the view model replies.
     */
    private var selectedResult: ResultResponseModel? = null
    /**
     * Copy of results ordered by submitTime descending, written from a background coroutine; it
     * stays empty until that sort finishes.
     */
    private var sortedResults: List<ResultResponseModel> = emptyList()
    /**
     * Set in onViewStateRestored. While true, the next user view state that carries a customised
     * data list rebuilds the screen and clears this flag.
     */
    private var restoringState: Boolean = false
    /**
     * Empty when the login data or its user is null, which shows the no-results card.
     */
    private var results: List<ResultResponseModel> = emptyList()
    /**
     * Filled by a retake tap, then read and reset to defaults by navigateToRetake.
     */
    private var retakeData: DigitalTestData = DigitalTestData()

    /**
     * Holds the fields of a tapped result that navigateToRetake needs; the default values mean no
     * retake is pending.
     */
    data class DigitalTestData(
        val testName: String = "",
        val courseName: String = "",
        val courseCode: String = "",
        val moduleCode: String = "",
        val fromCertificate: Boolean = false
    )

    override fun isRotationAllowed(): Boolean
        = false

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val title = context.getString(R.string.results_subheading)
        return ToolbarTitle(title = title)
    }

    /**
     * A new config is built on each read: collapsed, not collapsible, with home and search
     * actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH
            )
        )
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * Pushes the sorted list again on return. If the sort has not finished, the coroutine in
     * initRecyclerView posts it later.
     */
    override fun onResume() {
        super.onResume()
        adapter?.apply {
            this.results = sortedResults
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(savedInstanceState != null) {
            // The progress bar stays up until the view-state observer rebuilds the list and hides
            // it.
            restoringState = true
            uiController.displayProgressBar(true)
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // A null action is ignored.
        action?.invoke()
    }

    /**
     * clicked is a string key from the adapter. An unknown or null key does nothing, but
     * selectedResult is still replaced.
     */
    override fun onResultClick(clicked: String?, result: ResultResponseModel?) {
        selectedResult = result

        when (clicked) {
            "certificateBtn" -> {
                val url = result?.certificateUrl
                if (url != null) {
                    // Replaces the constructor bundle with a new one that carries only the URL and
                    // the origin flag.
                    bundle = bundleOf("certificateUrl" to url)
                    bundle.putBoolean("fromDigitalResultsFragment",true)
                    val navController = findNavController()
                    val currentDestination = navController.currentDestination
                    if (currentDestination != null) {
                        // Only navigate while this fragment is the current destination
                        if(currentDestination.id == R.id.digitalResultsFragment) {
                            navController.navigate(
                                R.id.action_digitalResultsFragment_to_viewCertificateFragment,
                                bundle,
                                null
                            )
                        }
                    }
                }
            }
            "retakeTestBtn" -> {
                if (result != null) {
                    // Positional order is testName, courseName, courseCode, moduleCode,
                    // fromCertificate, so result.course becomes courseCode and result.module
                    // becomes moduleCode.
                    retakeData = DigitalTestData(
                        result.testName,
                        result.courseName,
                        result.course,
                        result.module,
                        true
                    )
                    valneTorViewModel.resetSelections()
                    val questionUrl = selectedResult?.questionUrl
                    if(!questionUrl.isNullOrEmpty()) {
                        // The outcome comes back as a state message, which the observer in
                        // onViewCreated handles.
                        valneTorViewModel.setStateEvent(DigitalTestStateEvent.OpenUrlAction(questionUrl))
                    } else {
                        uiController.showMessage(
                            getString(R.string.unable_to_retake_this_test)
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.dismissDialog()

        // Initial load; the view-state observer reloads the results only after a state restore.
        val loginModel = userViewModel.getLoginData()
        results = loginModel?.appUser?.results ?: emptyList()

        // Emissions are ignored unless restoringState is set and customisedDataList is non-null.
        userViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.customisedDataList?.let {
                if(restoringState) {
                    val loginModel = userViewModel.getLoginData()
                    results = loginModel?.appUser?.results ?: emptyList()
                    setupTheme()
                    initRecyclerView()

                    adapter?.apply {
                        this.results = sortedResults
                        notifyDataSetChanged()
                    }

                    restoringState = false
                    uiController.displayProgressBar(false)
                }
            }
        }

        valneTorViewModel.loading.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        // Matches exact message strings. The two success texts clear the message and then
        // navigate. Any other text goes to handleResponse, and three specific failure texts also
        // trigger retakeTest.
        valneTorViewModel.stateMessages().observe(viewLifecycleOwner) {
            it?.let { stateMessage ->
                val response = stateMessage.response
                response?.let {
                    it.message.let { msg ->
                        when(msg) {
                            "Successfully inserted questions from network." -> {
                                valneTorViewModel.clearStateMessage()
                                navigateToRetake()
                            }
                            "Successfully retrieved questions from cache." -> {
                                valneTorViewModel.clearStateMessage()
                                navigateToRetake()
                            }
                            else -> {
                                // Runs for every non-success message, including the three that
                                // then fall back to retakeTest.
                                uiController.handleResponse(stateMessage.response, DigitalResultsMessageCallback(this))
                                when(it.message) {
                                    "Failed to retrieve results." -> {
                                        valneTorViewModel.clearStateMessage()
                                        // The fallback calls openUrl directly instead of sending
                                        // an OpenUrlAction state event.
                                        retakeTest()
                                    }
                                    "There are no results matching that query." -> {
                                        valneTorViewModel.clearStateMessage()
                                        retakeTest()
                                    }
                                    "Error getting questions from cache.\n\nReason: Unknown cache error" -> {
                                        valneTorViewModel.clearStateMessage()
                                        retakeTest()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Must run before initRecyclerView, because the adapter takes tintColors at construction.
        setupTheme()
        initRecyclerView()
    }

    private fun setupTheme() {
        binding.apply {

            val layoutPayload = uiController.getLayoutPayload()

            // Set the colors
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),    // checked
                intArrayOf(-android.R.attr.state_checked),   // unchecked
                intArrayOf(android.R.attr.state_enabled),    // enabled
                intArrayOf(-android.R.attr.state_enabled)    // disabled
            )

            val appThemeState = themeViewModel.themeState.toValue()

            // A hex string; Color.parseColor throws IllegalArgumentException if it cannot parse
            // it.
            val themeColor = appThemeState.userInterface.primaryColor

            // Index-aligned with states: entry 0 pairs with checked, entries 1 to 3 with
            // unchecked, enabled and disabled.
            val colors = intArrayOf(
                Color.parseColor(themeColor),
                ContextCompat.getColor(requireContext(), R.color.backgroundColorPrimary),
                ContextCompat.getColor(requireContext(), R.color.backgroundColorPrimary),
                ContextCompat.getColor(requireContext(), R.color.backgroundColorPrimary)
            )

            tintColors = ColorStateList(states, colors)

            val backgroundColor = appThemeState.background.mainColor

            noResultsCv.setCardBackgroundColorHex(backgroundColor)
            titleText.text = getString(R.string.hi_user, userViewModel.firstName)
        }
    }

    /**
     * Each call creates a new adapter, so the rebuild after a state restore replaces the earlier
     * one.
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            themeViewModel.themeState.toValue().apply {
                this@DigitalResultsFragmentOld.adapter = ValneTorResultsAdapter(
                    listener = this@DigitalResultsFragmentOld,
                    dateUtil = dateUtil,
                    theme = this,
                    userName = userViewModel.firstName,
                    chipBackgroundColor = tintColors).apply {
                    // RecyclerView waits to restore scroll position until the adapter has items,
                    // which arrive only after the asynchronous sort.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            }

            setHasFixedSize(true)
            adapter = this@DigitalResultsFragmentOld.adapter
        }

        // The host activity is cast to ToolbarController, so a host that does not implement it
        // throws ClassCastException.
        if(results.isEmpty()) {
            binding.noResultsCv.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            (activity as ToolbarController).onTitleChanged(
                ToolbarTitle(title = requireContext().getString(R.string.no_results_subheading))
            )
        } else {
            binding.noResultsCv.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            (activity as ToolbarController).onTitleChanged(
                ToolbarTitle(title = requireContext().getString(R.string.results_subheading))
            )

            // Sorts on Dispatchers.Default and switches to Main to touch the adapter; for example,
            // submitTime values 3, 9, 5 come out as 9, 5, 3.
            lifecycleScope.launch(Dispatchers.Default) {
                // Newest submissions first
                sortedResults = results.sortedWith(compareByDescending { it.submitTime })

                withContext(Dispatchers.Main) {
                    // If the view was destroyed during the sort, adapter is null and the update is
                    // skipped.
                    adapter?.apply {
                        this.results = sortedResults
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Fallback path: it opens the stored question URL, or shows a message when the URL is null or
     * empty.
     */
    private fun retakeTest() {
        val questionUrl = selectedResult?.questionUrl
        if(!questionUrl.isNullOrEmpty()) {
            valneTorViewModel.openUrl(questionUrl)
        } else {
            uiController.showMessage(
                getString(R.string.unable_to_retake_this_test)
            )
        }
    }

    /**
     * Builds the navigation extras from retakeData plus the selected result's URL (empty when
     * none), with a fixed empty string and null for the last two slots. It navigates only while
     * this fragment is the current destination.
     */
    private fun navigateToRetake() {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id == R.id.digitalResultsFragment) {
                navController.navigate(
                    ActionDigitalResultsToDigitalTest(
                        DigitalTestNavExtras(
                            retakeData.courseCode,
                            retakeData.moduleCode,
                            selectedResult?.questionUrl.orEmpty(),
                            retakeData.testName,
                            retakeData.courseName,
                            "",
                            retakeData.fromCertificate,
                            null
                        )
                    )
                )
                // Cleared so that a later navigation cannot reuse this retake's data.
                retakeData = DigitalTestData()
            }
        }
    }
}
