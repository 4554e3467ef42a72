package com.zalmeno.ss.framework.presentation.twitter

import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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

/** The Twitter tile shows the timeline of the account its payload names. */
@RunWith(AndroidStartRunner::class)
class TwitterFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theTwitterTileShowsItsAccountsTimeline() = ReplacementServer().use { server ->
        val steps = HomeSteps(server)
        steps.signInAtHome("[${section(tile("Our tweets", "Twitter", """{"twitterId": "HillSchool"}"""))}]")
        steps.tapTile("Our tweets")
        steps.waitFor { steps.screen is TwitterFragment }
        val twitter = steps.screen as TwitterFragment
        val page = shadowOf(twitter.binding.webView).lastLoadDataWithBaseURL
        assertEquals("https://www.twitter.com", page.baseUrl)
        assertTrue(page.data.contains("https://twitter.com/HillSchool?"))
    }
}
