/*
 * Signs in to a home screen with one video tile against a ReplacementServer, waits for the tile's
 * screen to list the server's search response, then taps the one video to reach the player. The
 * response in videos.json is keyed by the channel id that the tile's payload names, and its single
 * item's videoId is what the player receives.
 */
package com.zalmeno.ss.framework.presentation.ralrelia

import app.ralrelia.ui.RalreLiaVideoFragmentArgs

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

/** The video tile lists its channel's videos from the video search host; a tapped video opens the player. */
@RunWith(AndroidStartRunner::class)
class VideoAlertsFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * The server's response holds one video for channel UC1; UC1 must match the channelId in the
     * tile payload below.
     */
    @Test
    fun theChannelsVideosListAndOneOpensThePlayer() = ReplacementServer().use { server ->
        server.write("videos.json", """{"UC1": {"kind": "youtube#searchListResponse", "etag": "e1", "items": [
            {"kind": "youtube#searchResult", "etag": "v", "id": {"kind": "youtube#video", "videoId": "abc"},
             "snippet": {"channelId": "UC1", "title": "Sports day", "publishedAt": "2024-05-01T10:00:00Z",
                         "thumbnails": {"default": {"url": "https://img.example/abc.jpg", "width": 120, "height": 90}}}}],
            "pageInfo": {"resultsPerPage": 1, "totalResults": 1}}}""")
        val steps = server.signInAtHome("[${section(tile("Videos", "YouTubeFeed", """{"channelId": "UC1"}"""))}]")
        steps.tapTile("Videos")
        // The list fills asynchronously, so the test waits for the one item before casting the
        // screen.
        waitFor { (steps.screen as? RalreLiaFragment)?.adapter?.itemCount == 1 }
        val videos = steps.screen as RalreLiaFragment
        assertEquals(1, videos.adapter!!.itemCount)

        // laidOut gives the list with its rows bound, and the first child is the one video.
        laidOut(videos.binding.recyclerView!!).getChildAt(0).performClick()
        waitFor { steps.screen is RalreLiaVideoFragment }
        assertEquals(R.id.ralreLiaVideoFragment, steps.nav.currentDestination?.id)
        // The player's navigation arguments must carry the videoId abc from the response.
        assertEquals("abc", RalreLiaVideoFragmentArgs.fromBundle(steps.screen!!.requireArguments()).videoExtras.id)
    }
}
