/*
 * Tests BelbeVelViewModel with a BelbeVelApi whose reply is a lambda, so each test chooses the
 * feed items or makes the call throw. The view model publishes on uiState, and await polls that
 * state until one of the wanted class appears. The tests check which organisation code and
 * parameter reached the API, the action label given to each feed type, the state a tap emits, and
 * the Empty and Failed outcomes.
 */
package com.zalmeno.ss.consolidated_feed

import app.belbevel.BelbeVelState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.consolidated_feed.models.BelbeVelDto
import com.zalmeno.ss.consolidated_feed.viewmodel.BelbeVelViewModel
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import feed.BelbeVelApi
import feed.BelbeVelParam
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class BelbeVelViewModelTest {

    /**
     * The call is recorded only after reply() returns, so a throwing reply leaves asked empty.
     */
    private class Api(private val reply: () -> List<BelbeVelDto>) : BelbeVelApi {
        val asked = mutableListOf<Pair<String, BelbeVelParam>>()
        override suspend fun getBelbeVel(parentOrganisationCode: String, param: BelbeVelParam) =
            reply().also { asked += parentOrganisationCode to param }
    }

    private val json = """[
        {"code": "a1", "feedType": "Rss", "link": "https://news.example/1", "title": "Term dates"},
        {"code": "v9", "feedType": "YouTube", "title": "Sports day"},
        {"code": "x", "title": "Odd one"}
    ]"""

    /**
     * Polls every 10 ms. withTimeout throws after 5000 ms, so a state that never comes fails the
     * test instead of hanging it.
     */
    private fun <T : BelbeVelState> BelbeVelViewModel.await(type: Class<T>): T = runBlocking {
        withTimeout(5000) {
            while (!type.isInstance(uiState.value)) delay(10)
            type.cast(uiState.value)
        }
    }

    @Test
    fun feedLoadsForTheSchoolAndRoutesTapsByFeedType() {
        val api = Api { Gson().fromJson(json, object : TypeToken<List<BelbeVelDto>>() {}.type) }
        val viewModel = BelbeVelViewModel(api)
        viewModel.loadBelbeVel("ABC", "pupil", Theme.DefaultThemeFactory.createDefault())

        // The items come back in JSON order, so destructuring yields the Rss item, the YouTube
        // item and the item with no feedType.
        val (rss, video, unknown) = viewModel.await(BelbeVelState.Success::class.java).models
        // single() also checks that the API was called exactly once, with "pupil" wrapped in
        // BelbeVelParam.
        assertEquals("ABC" to BelbeVelParam("pupil"), api.asked.single())
        assertEquals(R.string.read_now, rss.actionButtonResource)
        assertEquals(R.string.watch_now, video.actionButtonResource)

        video.onClick()
        assertEquals("v9", viewModel.await(BelbeVelState.YoutubeActioned::class.java).feedModel.code)
        // An item without a feedType is routed as RssActioned, and its absent link comes out as an
        // empty string rather than null.
        unknown.onClick()
        assertEquals("", viewModel.await(BelbeVelState.RssActioned::class.java).feedModel.link)
    }

    @Test
    fun emptyAndFailedLoadsAreReported() {
        // An empty list must end in Empty, not Success with no models; a null second argument is
        // accepted.
        val empty = BelbeVelViewModel(Api { emptyList() })
        empty.loadBelbeVel("ABC", null, Theme.DefaultThemeFactory.createDefault())
        empty.await(BelbeVelState.Empty::class.java)

        // An exception from the API must not escape loadBelbeVel; it must surface as the Failed
        // state.
        val failing = BelbeVelViewModel(Api { throw IllegalStateException("offline") })
        failing.loadBelbeVel("ABC", null, Theme.DefaultThemeFactory.createDefault())
        failing.await(BelbeVelState.Failed::class.java)
    }
}
