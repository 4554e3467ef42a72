/*
 * Shows a Twitter timeline in a WebView for a screen name passed in the navigation arguments.
 * onViewCreated copies args.twitterId into screenName, and webViewSetup then sets up the WebView
 * and loads an inline HTML page whose timeline anchor and widgets.js script build the feed. The
 * toolbar is fixed as collapsed and not collapsible, with no actions or dividers. Its back title
 * comes from the arguments or a string resource. Rotation is turned off.
 */
package com.zalmeno.ss.framework.presentation.twitter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.databinding.FragmentTwitterBinding
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import twitter.TwitterFragmentArgs
import twitter.TwitterWebViewClient
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet

class TwitterFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    ThemeFragment<FragmentTwitterBinding>(R.layout.fragment_twitter) {

    private val args: TwitterFragmentArgs by navArgs()
    override val binding: FragmentTwitterBinding by viewBinding(FragmentTwitterBinding::bind)

    /**
     * This is only read in webViewSetup, so it has to be set before that call.
     */
    private var screenName: String? = null

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        // Falls back to the twitter_title string when args.title is null.
        return ToolbarTitle(
            backTitle = args.title ?: getString(R.string.twitter_title)
        )
    }

    /**
     * The getter builds a new ToolbarConfig each time it is read.
     */
    override val toolbar: ToolbarConfig get() =
        ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.NONE),
            dividerStyles = EnumSet.of(DividerStyle.NONE)
        )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean = false

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // Runs the action straight away; a null action is ignored.
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before webViewSetup, since the page's timeline link embeds screenName.
        screenName = args.twitterId

        binding.run {
            // loadDataWithBaseURL only starts an asynchronous load, so the loading indicator is
            // dismissed as soon as setup returns, before the timeline appears.
            uiController.showLoading()
            webViewSetup(binding)
            uiController.dismissLoading()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The progress bar is shown only when state is being restored, not on a first creation.
        if (savedInstanceState != null) {
            uiController.displayProgressBar(true)
        }
    }

    private fun webViewSetup(binding: FragmentTwitterBinding) {

        val webSettings = binding.webView.settings

        with(webSettings) {
            // JavaScript and DOM storage are on because the timeline is rendered by the widgets.js
            // script, not by the inline HTML.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            domStorageEnabled = true
            javaScriptEnabled = true
            loadsImagesAutomatically = true
        }


        val webChromeClient = WebChromeClient()

        binding.webView.apply {
            // With false, only the in-memory cache is cleared and cached disk files are kept.
            clearCache(false)
            setWebChromeClient(webChromeClient)
            // Receives this fragment, so the client can reach it while pages load.
            webViewClient = TwitterWebViewClient(this@TwitterFragment)
            // The base URL gives the inline page a twitter.com origin. Uri.encode escapes the
            // screen name in the link, for example a space becomes %20. data-tweet-limit caps the
            // feed at 50 tweets. The final null means no history URL is recorded.
            loadDataWithBaseURL(
                "https://www.twitter.com", "<html><head><meta " +
                        "name='viewport' content='width=device-width, initial-scale=1.0, " +
                        "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head><body><div " +
                        "id='wrapper'></div><a class=\"twitter-timeline\" " +
                        "href=\"https://twitter.com/${Uri.encode(screenName)}?ref_src=twsrc%5Etfw\" " +
                        "data-tweet-limit=\"50\"></a><script async " +
                        "src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" +
                        "</body></html>",
                "text/html",
                "UTF-8", null
            )
        }

    }


}
