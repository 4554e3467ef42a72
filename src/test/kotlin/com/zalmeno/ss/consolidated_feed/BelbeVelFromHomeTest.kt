package com.zalmeno.ss.consolidated_feed

import androidx.databinding.DataBindingUtil
import app.ui.binding.BelbeVelItemBinding
import com.zalmeno.ss.consolidated_feed.ui.BelbeVelFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.home.HomeSteps
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.section
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.tile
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

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theFeedListsAndAStoryOpensItsPage() = ReplacementServer().use { server ->
        server.write("feed.json", """[{"code": "a1", "feedType": "Rss", "link": "https://news.example/1", "title": "Term dates"},
            {"code": "v9", "feedType": "YouTube", "title": "Sports day"}]""")
        val steps = HomeSteps(server)
        steps.signInAtHome("[${section(tile("Feed", "BelbeVel"))}]")
        steps.tapTile("Feed")
        steps.waitFor { (steps.screen as? BelbeVelFragment)?.binding?.recyclerView?.adapter?.itemCount == 2 }
        val feed = steps.screen as BelbeVelFragment
        val rows = steps.laidOut(feed.binding.recyclerView)
        val story = DataBindingUtil.getBinding<BelbeVelItemBinding>(rows.getChildAt(0))!!
        assertEquals("Term dates", story.subtitleText.text.toString())
        assertEquals("Read now", story.titleText.text.toString())

        story.itemCard.performClick()
        steps.waitFor { steps.nav.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, steps.nav.currentDestination?.id)
    }
}
