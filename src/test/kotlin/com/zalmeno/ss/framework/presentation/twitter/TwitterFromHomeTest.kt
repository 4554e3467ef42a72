/*
 * Signs in to a home screen with one Twitter tile whose payload names an account, taps the tile,
 * and checks the page that the shown TwitterFragment's web view loads from data with a base URL.
 */
package com.zalmeno.ss.framework.presentation.twitter

import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.zalmeno.ss.business.usecases.user.ReplacementServer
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
        val steps = server.signInAtHome("[${section(tile("Our tweets", "Twitter", """{"twitterId": "HillSchool"}"""))}]")
        steps.tapTile("Our tweets")
        waitFor { steps.screen is TwitterFragment }
        val twitter = steps.screen as TwitterFragment
        // The fragment loads HTML data rather than a URL, so the check reads the last
        // loadDataWithBaseURL call recorded by Robolectric's shadow.
        val page = shadowOf(twitter.binding.webView).lastLoadDataWithBaseURL
        assertEquals("https://www.twitter.com", page.baseUrl)
        // The page's data must link the account named by twitterId in the tile payload.
        assertTrue(page.data.contains("https://twitter.com/HillSchool?"))
    }
}
