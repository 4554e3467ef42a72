/*
 * Shows one flowchart step at its end: the content whose id is newest on the view model's id
 * stack. It shows that content as plain text when there is no final page URL, and otherwise loads
 * that page in a WebView. Its buttons either return to the dashboard, or push the next step's id
 * on the same stack and go to the flowchart screen. Button colours and visibility are set in
 * handleButtons, which runs on creation and again after a restored state once the user data has
 * customised data.
 */
package com.zalmeno.ss.framework.presentation.flowchart

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import com.zalmeno.ss.databinding.FragmentFlowWebsiteChartBinding
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.setBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setButtonBackgroundColor
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.constants.ClubState
import app.flowchart.nav.FlowChartWebsiteBackCallback
import app.flowchart.nav.FlowChartWebsiteClient
import com.zalmeno.ss.core.extensions.viewBinding

class FlowChartWebsiteFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(
    layoutRes = R.layout.fragment_flow_website_chart
) {

    /**
     * Set by onViewStateRestored when there is saved state, and cleared by the user state observer
     * after it redraws the buttons.
     */
    private var pendingRestore: Boolean = false
    var currentContent: FlowChartContent? = null
    private var primaryColour: String? = null
    private val viewModel: FlowChartViewModel by activityViewModels { viewModelFactory }
    private val binding: FragmentFlowWebsiteChartBinding by viewBinding(FragmentFlowWebsiteChartBinding::bind)

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.dismissLoading()

        // Content matching the most recently opened flowchart item
        currentContent = viewModel.getState().flowChartContent?.find {
            it.id == flowchartViewModel.cachedItems.last()
        }
        // Runs after currentContent is set because it reads that content's actions to choose which
        // buttons show.
        handleButtons()

        if (currentContent?.finalPageUrl.isNullOrEmpty()) {
            binding.apply {
                text.text = currentContent?.text ?: ""
                text.show()
                webView.hide()
            }
        } else {
            // Compatibility mode lets a secure page load some insecure resources. JavaScript and
            // DOM storage are enabled for the loaded page.
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // Together with overview mode, this opens the page zoomed out to fit the view's width.
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.loadsImagesAutomatically = true

            binding.webView.webViewClient = FlowChartWebsiteClient(this)
            binding.webView.loadUrl(currentContent?.finalPageUrl ?: "https://www.google.com/")
        }

        binding.returnStartBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_flowchart_website_chart_to_exclusive_content_dashboard_fragment
            )
        }

        binding.whatsNextBtn.setOnClickListener {
            // Takes the first action whose nextId is non-empty and not E999; when there is none,
            // E999 itself is pushed. For example, actions with nextIds "", "E999" and "B2" push
            // B2.
            val id = currentContent?.actions?.firstOrNull { action ->
                (action.nextId?.isNotEmpty() == true && action.nextId != "E999")
            }?.nextId ?: "E999"
            flowchartViewModel.cachedItems.add(id)
            findNavController().navigate(R.id.action_to_exclusive_content)
        }

        // onViewStateRestored runs after onViewCreated but before the view lifecycle starts, which
        // is when LiveData first delivers. So on a restore the flag is already set at the first
        // delivery, and the redraw waits until customised data exists.
        userViewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it?.customisedDataList != null) {
                if (pendingRestore) {
                    handleButtons()
                    uiController.displayProgressBar(false)
                    pendingRestore = false
                }
            }
        }

        val callback = FlowChartWebsiteBackCallback(this)
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // each recreated view adds its own.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            pendingRestore = true
            uiController.displayProgressBar(true)
        }
    }

    /**
     * Runs the notification's action at once, with no other handling on this screen.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    private fun handleButtons() {
        binding.apply {
            uiController.showLoading()
            heading.text = userViewModel.selectedFlowChartTitle
            primaryColour = userViewModel.getPrimaryColour()

            // Only in club mode are the buttons, divider and progress bar tinted with the primary
            // colour here; otherwise this method leaves their colours untouched.
            val isClub = userViewModel.getState().clubState?.type ==
                    ClubState.CLUB.type

            if (isClub) {
                userViewModel.getCurrentCustomisedData()
                val cv = userViewModel.getCurrentCustomisedData()

                val buttonDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    if (cv != null)
                        intArrayOf(
                            Color.parseColor(cv.primaryColour),
                            Color.parseColor(cv.primaryColour),
                            Color.parseColor(cv.secondaryColour)
                        )
                    else
                        intArrayOf(
                            R.color.colorPrimary,
                            R.color.colorPrimary,
                            R.color.colorSecondary
                        )
                )
                binding.returnStartBtn.setButtonBackgroundColor(primaryColour)
                binding.divider.divider.setBackgroundColorHex(primaryColour)
                binding.whatsNextBtn.setButtonBackgroundColor(primaryColour)
                binding.progressBar.setIndicatorColor(Color.parseColor(primaryColour))
            }

            // No actions means an end step, so only the return button shows. With actions, the
            // next button and divider show and the return button is hidden.
            if (currentContent?.actions.isNullOrEmpty()) {
                binding.whatsNextBtn.hide()
                binding.divider.divider.hide()
                returnStartBtn.visibility = View.VISIBLE
            } else {
                whatsNextBtn.visibility = View.VISIBLE
                divider.divider.visibility = View.VISIBLE
                returnStartBtn.hide()
            }
            uiController.dismissLoading()
        }
    }
}

// The views of fragment_flow_website_chart under the names this screen reads them by; the binding holds them under its own names.
private val FragmentFlowWebsiteChartBinding.text get() = messageText
private val FragmentFlowWebsiteChartBinding.heading get() = titleText
