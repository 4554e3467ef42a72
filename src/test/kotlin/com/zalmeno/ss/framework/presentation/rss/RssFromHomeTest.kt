/*
 * Signs in to a home screen with one RSS tile and opens it against the feed in the server's
 * rss.json. The first test checks the list, its text filter and the link an item opens. The second
 * gives the server text that is not a feed and checks that the failure dialog shows only once.
 * Each wait polls the shown RssFragment's adapter or the dialogs shown so far.
 */
package com.zalmeno.ss.framework.presentation.rss

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapDialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.webview.WebViewFragment
import com.afollestad.materialdialogs.WhichButton
import org.robolectric.shadows.ShadowDialog
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The RSS tile lists the feed the server holds (nothing cached yet: the first page from the network, then the
 * cache); typing narrows it, and an item opens its link.
 */
@RunWith(AndroidStartRunner::class)
class RssFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theFeedListsFiltersAndOpensAnItem() = ReplacementServer().use { server ->
        server.write("rss.json", """[{"title": "Sports day results", "image": "", "date": "2024-05-01T10:00:00", "link": "https://news.example/1"},
            {"title": "Concert tickets", "image": "", "date": "2024-05-02T10:00:00", "link": "https://news.example/2"}]""")
        val steps = server.signInAtHome("[${section(tile("Headlines", "RssFeed"))}]")
        steps.tapTile("Headlines")
        // Both feed items must be listed, and the list fills asynchronously.
        waitFor { (steps.screen as? RssFragment)?.adapter?.itemCount == 2 }
        val rss = steps.screen as RssFragment
        assertEquals(2, rss.adapter!!.itemCount)

        // The lower-case word concert matches the title Concert tickets and not Sports day
        // results, so two items narrow to one.
        rss.binding.searchBox.setText("concert")
        waitFor { rss.adapter!!.itemCount == 1 }
        assertEquals(1, rss.adapter!!.itemCount)
        laidOut(rss.binding.recyclerView).getChildAt(0).performClick()
        waitFor { steps.screen is WebViewFragment }
        assertEquals(R.id.webViewFragment, steps.nav.currentDestination?.id)
        // The opened web view carries the link of the second feed item, the one the filter left.
        assertEquals("https://news.example/2", (steps.screen as WebViewFragment).url)
    }

    @Test
    fun anUnreachableFeedWithNothingCachedIsReportedOnce() = ReplacementServer().use { server ->
        server.write("rss.json", "not a feed")
        val steps = server.signInAtHome("[${section(tile("Headlines", "RssFeed"))}]")
        steps.tapTile("Headlines")
        // Counts every shown dialog whose text carries the failure message, so a repeat would
        // raise the count above one.
        fun failures() = ShadowDialog.getShownDialogs().count { "Unable to update NewsApi feed" in it.text() }
        waitFor { failures() == 1 }
        // Dismisses the failure dialog before watching for a repeat.
        tapDialog(WhichButton.POSITIVE)
        // The cache, empty, is not followed by another network request: no second failure shows.
        waitFor(40) { failures() > 1 }
        assertEquals(1, failures())
        // Nothing was loaded, so the list stays empty.
        assertEquals(0, (steps.screen as RssFragment).adapter!!.itemCount)
    }
}
