/*
 * Shows a web page beneath a header image and title, both taken from navigation arguments, and
 * sends every link the page follows to an outside app. The WebView client's page start and finish
 * callbacks turn the shared progress bar on and off. After a state restore, onViewStateRestored
 * sets a flag and shows the progress bar, and the user state observer clears it once customised
 * data arrives. The header image loads on two fragment-owned coroutine scopes whose jobs are
 * cancelled in onDestroyView.
 */
package com.zalmeno.ss.framework.presentation.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.webview.WebViewWithHeaderFragmentArgs
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentWebViewWithHeaderImageBinding
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.core.extensions.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet

class WebViewWithHeaderImageFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<FragmentWebViewWithHeaderImageBinding>(R.layout.fragment_web_view_with_header_image){

    override val binding: FragmentWebViewWithHeaderImageBinding by viewBinding(FragmentWebViewWithHeaderImageBinding::bind)
    /**
     * Set only when a saved bundle is restored. LiveData delivers to the observer only once the
     * view is started, which is after onViewStateRestored, so the observer sees the flag when it
     * applies.
     */
    private var restoreInProgress = false
    override fun isRotationAllowed(): Boolean = false
    /**
     * These scopes are not tied to any lifecycle. onDestroyView cancels their children but leaves
     * the scopes usable for the next view.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)
    val navArgs: WebViewWithHeaderFragmentArgs by navArgs()

    override val toolbar: ToolbarConfig get() = ToolbarConfig(
        initialSize = ToolbarInitialSize.COLLAPSED,
        collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
        actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
    )

    /**
     * With a headerTitle such as "News", the text goes into the layout's textView and the toolbar
     * title is empty. Without one, the toolbar shows title, or an empty string if that is null.
     * This touches binding, so it needs the view to exist.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        var collapsingToolbarTitle = ""
        var expandedToolbarTitle = ""
        var hasHeader = false
        navArgs.webViewWithHeaderExtras.let { safeArgs ->
            safeArgs.headerTitle?.let { headerText ->
                hasHeader = true
                expandedToolbarTitle = headerText
            } ?: run {
                collapsingToolbarTitle = safeArgs.title ?: ""
            }
        }

        if (hasHeader) {
            binding.textView.text = expandedToolbarTitle
        }

        return ToolbarTitle(
            title = collapsingToolbarTitle,
            subTitle = ""
        )
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * The action runs at once, with no check of the current screen.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uiController.dismissDialog()

        // Customised data alone does nothing. Only a pending restore makes it request the layout
        // payload again, hide the progress bar and clear the flag, so this happens once per
        // restore.
        userViewModel.userState.observe(viewLifecycleOwner) { userState -> run {
            userState?.let { state ->
                if (state.customisedDataList != null) {
                    if (restoreInProgress) {
                        uiController.getLayoutPayload()
                        uiController.displayProgressBar(false)
                        restoreInProgress = false
                    }
                }
            }
        }}

        uiController.getLayoutPayload()

        with(binding) {
            webView.settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
            }
            webView.let { webview ->
                webview.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // Uses the fragment's lifecycleScope, not the view's, and waits 500 ms
                        // before hiding the progress bar.
                        lifecycleScope.launch {

                            delay(500)

                            uiController.displayProgressBar(false)

                            // Marks the notification read each time a page finishes, if the
                            // arguments carry a notification id.
                            navArgs.webViewWithHeaderExtras.notificationId?.let { notificationId ->
                                markNotificationRead(notificationId)
                            }
                        }
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        uiController.displayProgressBar(true)
                    }

                    // Returning true in both branches means the WebView never loads a followed
                    // link itself. The link opens through ACTION_VIEW, and if no app can handle
                    // it, an error dialog is shown.
                    override fun shouldOverrideUrlLoading(
                        webView: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                            startActivity(intent)
                            true
                        } catch (ex: ActivityNotFoundException) {
                            uiController.displayDialogWithCallback(
                                getString(R.string.text_error),
                                getString(R.string.unable_to_load),
                                true,
                                null
                            )
                            true
                        }
                    }
                }
                webview.settings.apply {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    domStorageEnabled = true
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                }
                // Loading starts only after the client is attached, so onPageStarted fires for
                // this first page.
                webview.loadUrl(navArgs.webViewWithHeaderExtras.url)
            }
            imageView.loadImageWithPlaceholder(navArgs.webViewWithHeaderExtras.headerUrl, R.drawable.header_placeholder, ioScope, mainScope)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            restoreInProgress = true;
            uiController.displayProgressBar(true);
        }
    }

    /**
     * Cancels running image loads before the view and its binding go away.
     */
    override fun onDestroyView() {
        ioScope.coroutineContext.cancelChildren()
        mainScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }
}
