/*
 * Runs the signed-in app under AndroidStartRunner against the stub server. The feed items are
 * written into the server's data folder, and the home screen is laid out with one section holding
 * a tile titled "Feed". Tapping that tile must show BelbeVelFragment. The test waits until both
 * feed rows are bound, reads the first row through its data binding and clicks its card to check
 * navigation to the web view.
 */
package com.zalmeno.ss.consolidated_feed

import androidx.databinding.DataBindingUtil
import app.ui.binding.BelbeVelItemBinding
import com.zalmeno.ss.consolidated_feed.ui.BelbeVelFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The consolidated feed tile lists the school's feed; a story opens in the web view, a video in the player. */
@RunWith(AndroidStartRunner::class)
class BelbeVelFromHomeTest {

    /**
     * KoinHelperTest shows that a second start fails while a container is running, so each test
     * stops the global container before the next app starts.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theFeedListsAndAStoryOpensItsPage() = ReplacementServer().use { server ->
        server.write("feed.json", """[{"code": "a1", "feedType": "Rss", "link": "https://news.example/1", "title": "Term dates"},
            {"code": "v9", "feedType": "YouTube", "title": "Sports day"}]""")
        // The home layout is passed as a JSON array string built from section and tile; the tile
        // is later found by its title "Feed".
        val steps = server.signInAtHome("[${section(tile("Feed", "BelbeVel"))}]")
        steps.tapTile("Feed")
        // Loading is asynchronous, so the wait polls until the adapter holds both items. The safe
        // cast keeps the condition false while another screen is still shown.
        waitFor { (steps.screen as? BelbeVelFragment)?.binding?.recyclerView?.adapter?.itemCount == 2 }
        val feed = steps.screen as BelbeVelFragment
        // Rows are read by position: child 0 is the Rss story listed first in feed.json.
        val rows = laidOut(feed.binding.recyclerView)
        val story = DataBindingUtil.getBinding<BelbeVelItemBinding>(rows.getChildAt(0))!!
        // The feed title shows in subtitleText, and the Rss action label "Read now" shows in
        // titleText.
        assertEquals("Term dates", story.subtitleText.text.toString())
        assertEquals("Read now", story.titleText.text.toString())

        story.itemCard.performClick()
        // Navigation after the click is not immediate, so the wait lets the web view destination
        // settle before the assertion.
        waitFor { steps.nav.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, steps.nav.currentDestination?.id)
    }
}
