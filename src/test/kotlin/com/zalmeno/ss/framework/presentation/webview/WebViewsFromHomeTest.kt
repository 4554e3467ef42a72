/*
 * Signs in with a home layout served by ReplacementServer and opens its web-view tiles. The tile
 * type picks the screen: "WebView" opens WebViewFragment, and "MenuWebView", whose settings carry
 * a header image, opens WebViewWithHeaderImageFragment. Each check reads the page the web view was
 * last asked to load through its Robolectric shadow, so no page is fetched. The second test adds a
 * theme to the same layout JSON and reads the tint the fragment gave its navigation buttons.
 */
package com.zalmeno.ss.framework.presentation.webview

import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import org.robolectric.Shadows.shadowOf
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Web-view tiles: without a header image the plain web view loads the tile's page; with one, the web view with
 * its header shows the header title above the page.
 */
@RunWith(AndroidStartRunner::class)
class WebViewsFromHomeTest {

    /**
     * Koin's global context is stopped after each test so the next sign-in can begin its own.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun plainAndHeaderWebViewsLoadTheirTilesPages() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("Term dates", "WebView", """{"url": "https://school.example/terms"}"""),
            tile("Uniform", "MenuWebView", """{"url": "https://school.example/uniform", "headerImage": "https://school.example/h.png",
                "headerTitle": "Our uniform"}"""))}]")
        steps.tapTile("Term dates")
        waitFor { steps.screen is WebViewFragment }
        assertEquals("https://school.example/terms", shadowOf((steps.screen as WebViewFragment).binding.webView).lastLoadedUrl)

        // The home button belongs to the activity, not the fragment, so it is looked up from the
        // screen's activity.
        steps.screen!!.requireActivity().findViewById<android.view.View>(R.id.home_button).performClick()
        // The next tile can be tapped only once home is shown again with its tile list bound to an
        // adapter.
        waitFor { (steps.screen as? com.zalmeno.ss.framework.presentation.home.HomeFragment)?.binding?.recyclerView?.adapter != null }
        steps.tapTile("Uniform")
        waitFor { steps.screen is WebViewWithHeaderImageFragment }
        val header = steps.screen as WebViewWithHeaderImageFragment
        assertEquals("https://school.example/uniform", shadowOf(header.binding.webView).lastLoadedUrl)
        assertEquals("Our uniform", header.binding.textView.text.toString())
    }

    /** A theme colour of three hex digits (#a20) tints the web view's disabled buttons with it, at half alpha. */
    @Test
    fun aThreeDigitThemeColourTintsTheWebViewButtons() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("""[${section(tile("Term dates", "WebView", """{"url": "https://school.example/terms"}"""))}],
            "theme": {"interface": {"primaryColor": "#a20"}}""")
        steps.tapTile("Term dates")
        waitFor { steps.screen is WebViewFragment }
        val back = (steps.screen as WebViewFragment).binding.navbarBinding.firstButton
        // Each hex digit of #a20 is doubled, giving AA2200, with 0x80 as the half alpha; the
        // negated state_enabled attribute asks for the disabled colour, and 0 would come back if
        // no state matched.
        assertEquals(0x80AA2200.toInt(), back.imageTintList!!.getColorForState(intArrayOf(-android.R.attr.state_enabled), 0))
    }
}
