/*
 * Hosts a WebView screen that loads the URL from its navigation arguments, shows a progress bar
 * while pages load and drives a four-button navbar. onViewCreated wires the WebViewClient, applies
 * settings and posts the first load. The client reroutes PDF links through an embedded Google Docs
 * viewer, blocks non-http(s) schemes and, after each finished page, checks the rendered height to
 * retry blank loads up to three times before an error dialog pops back. Delayed checks run as
 * coroutines on a main-thread scope that are cancelled with the view, and a restore flag set in
 * onViewStateRestored is cleared once user data arrives.
 */
package com.zalmeno.ss.framework.presentation.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.dispatch2.TaskRunnable
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.actions.FragmentClickListener
import app.webview.WebViewClickListener
import app.webview.WebViewFragmentArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import com.zalmeno.ss.core.extensions.popBackStackOrLog
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentWebViewBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.isTrue
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentWebViewBinding>(
    R.layout.fragment_web_view
) {

    /**
     * Kept only so onDestroyView can destroy the view and drop the reference; it is assigned in
     * onViewCreated.
     */
    private var webView: WebView? = null
    /**
     * Set from the navigation args in onViewCreated; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var url: String
    /**
     * Counts consecutive blank page loads; it is reset to 0 after any page that renders with a
     * non-zero height.
     */
    private var retryCount = 0
    /**
     * True only between onViewStateRestored receiving a saved bundle and the first user state with
     * a non-null customisedDataList.
     */
    private var restoring: Boolean = false

    override val binding: FragmentWebViewBinding by viewBinding(FragmentWebViewBinding::bind)

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings, and since
     * only its children are cancelled in onDestroyView, the scope stays usable if the view is
     * created again.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val navArgs by navArgs<WebViewFragmentArgs>()

    // region Utils

    private fun updateNavigationButtons() = with(binding) {
        // Inside with(binding), webView resolves to the binding's view, not the nullable field, so
        // no null check is needed.
        navbarBinding.firstButton.isEnabled = webView.canGoBack()
        navbarBinding.secondButton.isEnabled = webView.canGoForward()
    }

    private fun configureWebSettings(url: String, usingCustomContentType: Boolean?) = with(binding.webView.settings) {
        // Matching is exact and case-sensitive on the URL's end, so "a.pdf?x=1" or "A.PDF" is not
        // treated as a PDF.
        val isPdf: Boolean = url.endsWith(".pdf")
        val isImage =
            url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".jpg") || url.endsWith(".jpeg")

        if (isPdf) {
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
        }

        // Settings are only ever switched on here, never back off, so once a PDF or image is shown
        // they stay enabled for the rest of this WebView's life.
        if (usingCustomContentType.isTrue() || isImage) {
            useWideViewPort = true
            builtInZoomControls = true
            loadWithOverviewMode = true
        }
    }

    private fun resetErrorState() {
        binding
        uiController.dismissDialog()
    }

    // endregion

    // region ThemeFragment

    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = if (navArgs.webExtras.isOnboarding) EnumSet.of(ToolbarAction.NONE)
        else EnumSet.noneOf(ToolbarAction::class.java).also {
            it.addAll(setOf(ToolbarAction.HOME, ToolbarAction.SEARCH))
        },
        hasTitle = !navArgs.webExtras.title.isNullOrEmpty()
    )

    /**
     * A missing title becomes an empty string, which also makes hasTitle false above.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle = ToolbarTitle(
        title = navArgs.webExtras.title.orEmpty(),
        subTitle = ""
    )

    override fun injectInto() = appComponent.injectInto(this)

    override fun isRotationAllowed(): Boolean = true

    // endregion

    // region Lifecycle

    override fun onDestroyView() {
        // Cancelling the job's children drops any pending delayed page-finished work, so it cannot
        // touch the binding after the view is gone.
        job.cancelChildren()
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /**
     * Runs the supplied action immediately; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Extract args
        super.onViewCreated(view, savedInstanceState)
        url = navArgs.webExtras.url
        // The progress bar stays visible until a page finishes or restored user data arrives.
        uiController.displayProgressBar(true)

        // Observe user
        userViewModel.userState.observe(viewLifecycleOwner) {
            // Only a user state carrying a non-null customisedDataList can end the restoring
            // phase; earlier emissions are ignored.
            it ?: return@observe
            it.customisedDataList ?: return@observe

            if (restoring) {
                resetErrorState()
                uiController.displayProgressBar(false)
                restoring = false
            }
        }

        // Clears any dialog left from a previous view before the new WebView starts loading.
        resetErrorState()

        // The local binding shadows the property for the rest of this method, and the also block
        // stores its WebView in the field for later destruction.
        val binding = this.binding.also {
            webView = it.webView
        }

        // Configure
        updateNavigationButtons()

        binding.webView.run {
            webChromeClient = WebChromeClient()

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val urlString = "${request?.url}"
                    // Any other scheme returns true so the WebView does not load it; a null
                    // request gives the string "null", which is blocked the same way.
                    if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) return true

                    if (urlString.endsWith(".pdf")) {
                        configureWebSettings(urlString, navArgs.webExtras.isImage)
                        // The viewer URL is loaded in a posted task, after this callback has
                        // returned true to cancel the original PDF navigation.
                        binding.webView.post {
                            binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${urlString}")
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    return true
                }

                // Two coroutines run here, each after 500 ms: one checks contentHeight to decide
                // between retry, error dialog and success, the other refreshes the back and
                // forward buttons.
                override fun onPageFinished(webView: WebView, url: String) {
                    scope.launch {
                        delay(500)
                        // Log notification as read (if applicable)
                        navArgs.webExtras.notificationId?.let { markNotificationRead(it) }

                        // Manage error state
                        if (webView.contentHeight == 0) {
                            // With retryCount starting at 0, three blank loads raise it to 1, 2
                            // and 3, each reposting the load; a fourth blank load shows the
                            // dialog.
                            if (retryCount < 3) {
                                retryCount++
                                binding.webView.post(TaskRunnable(binding.webView, 14, url))
                            } else {
                                // requireContext is only reached while the view exists, because
                                // onDestroyView cancels these coroutines first.
                                MaterialDialog(requireContext()).show {
                                    title(R.string.text_error)
                                    message(text = "Unable to load. Please try again later.")
                                    positiveButton(R.string.ok) { dismiss() }
                                    // Closing the dialog in any way leaves the screen, logging
                                    // when no back stack entry can be popped.
                                    onDismiss {
                                        popBackStackOrLog {
                                            Timber.i("Unable to navigate back from WebView")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Page has loaded successfully
                            uiController.displayProgressBar(false)
                            updateNavigationButtons()
                            retryCount = 0
                        }
                    }

                    // Hides the progress bar at once, even for pages the delayed check later
                    // treats as blank.
                    uiController.displayProgressBar(false)

                    // Log notification as read (if applicable)
                    navArgs.webExtras.notificationId?.let { markNotificationRead(it) }

                    // Manage navigation button state
                    scope.launch {
                        delay(500)
                        updateNavigationButtons()
                    }
                }

                // Shows the progress bar for every navigation, including retries and the rerouted
                // PDF viewer.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    uiController.displayProgressBar(true)
                }

                // Error handlers

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors are only logged; retries are driven solely by the contentHeight check
                    // in onPageFinished.
                    Timber.e("Request -> ${request?.url}, Error -> ${error?.errorCode} + ${error?.description}")
                }

                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    return super.onRenderProcessGone(view, detail)
                }
            }
        }

        // Configure web view to load document
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.settings.domStorageEnabled = true
        // Enabling JavaScript is what the SetJavaScriptEnabled suppression on onViewCreated
        // covers.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Applied after the base settings so the PDF and image options act on the initial URL too.
        configureWebSettings(url, navArgs.webExtras.isImage)
        url.run {
            // Route PDF documents through Google
            if (endsWith(".pdf")) "https://docs.google.com/gview?embedded=true&url=${url}"
            else url
        }.let { routedUrl ->
            binding.webView.post(TaskRunnable(binding.webView, 14, routedUrl))
        }

        // Assign navbar's button actions
        with(binding.navbarBinding) {
            // The enabled state of the first and second buttons is kept in step with canGoBack and
            // canGoForward by updateNavigationButtons.
            firstButton.setOnClickListener(WebViewClickListener(0, binding))
            secondButton.setOnClickListener(
                FragmentClickListener(
                    15,
                    binding
                )
            )
            thirdButton.setOnClickListener(WebViewClickListener(1, binding))
            fourthButton.setOnClickListener(FragmentClickListener(16, this@WebViewFragment))
        }

        this.uiController.refreshMenu()
        listenForPopBackStackResult()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The Fragment calls this after onViewCreated, so the user-state observer is already
        // registered when the flag is set, and a null bundle leaves restoring false.
        savedInstanceState?.let {
            restoring = true
            uiController.displayProgressBar(true)
        }
    }

    // endregion
}
