/*
 * Drives NewsViewModel against an in-memory NewsApi whose answers come from a lambda. Results are
 * read by polling the view model's state until a state of the wanted class appears. The polling
 * helper then puts InitialState back, so two awaits in a row for the same class each need a fresh
 * emission. The tests cover loading and filtering, a second fetch while a first list is held, and
 * the empty and failing outcomes.
 */
package com.zalmeno.ss.news

import app.news.model.NewsState
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.model.news.NewsContentDto
import com.zalmeno.ss.framework.datasource.network.model.news.NewsDto
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newspreview.NewsPreviewRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class NewsViewModelTest {

    /**
     * Builds a NewsDto with one category and a date daysAgo days before now, cut to whole seconds
     * and written with Instant.toString. The first test expects DateFilter.YEAR to drop a date 400
     * days back.
     */
    private fun dto(id: String, category: String, daysAgo: Long) = NewsDto(
        id, "Title $id", null, null, null, listOf(category), null,
        Instant.now().minus(daysAgo, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString(), null, null, null, null
    )

    /**
     * Both getNews overloads answer with reply(), so a reply that throws makes the call throw.
     * Only the three-argument overload records its first two arguments in asked, and
     * getNewsContent always throws.
     */
    private class Api(private val reply: () -> List<NewsDto>) : NewsApi {
        var asked: Pair<String, String>? = null
        override suspend fun getNews(organisationCode: String, role: String, parentCode: String) =
            reply().also { asked = organisationCode to role }
        override suspend fun getNews(organisationCode: String, request: NewsPreviewRequest) = reply()
        override suspend fun getNewsContent(id: String): NewsContentDto = throw UnsupportedOperationException()
    }

    /**
     * Polls every 10 ms for at most 5000 ms; if the state never becomes an instance of type,
     * withTimeout throws and the test fails.
     */
    private fun <T : NewsState> NewsViewModel.await(type: Class<T>): T = runBlocking {
        withTimeout(5000) {
            while (!type.isInstance(state.value)) delay(10)
            type.cast(state.value).also { state.value = NewsState.InitialState }
        }
    }

    @Test
    fun newsLoadsAndFiltersByCategoryAndDate() {
        val api = Api { listOf(dto("1", "Sport", 0), dto("2", "Events", 0), dto("3", "Sport", 400)) }
        val viewModel = NewsViewModel(api)
        viewModel.getNews("Pupil", "ABC", Theme.DefaultThemeFactory.createDefault())
        assertEquals(3, viewModel.await(NewsState.NewsLoadedSuccessState::class.java).news.size)
        // getNews was called with "Pupil" then "ABC", yet the API must see "ABC" as
        // organisationCode and "Pupil" as role.
        assertEquals("ABC" to "Pupil", api.asked)

        viewModel.onDateFilterChanged(DateFilter.NONE, "Sport")
        assertEquals(listOf("1", "3"), viewModel.await(NewsState.NewsFilteredState::class.java).news.map { it.id })
        // Only the date filter changes, so the Sport category from the previous call must carry
        // over: 3 is 400 days old and drops, leaving 1.
        viewModel.onFilterChanged(DateFilter.YEAR)
        assertEquals(listOf("1"), viewModel.await(NewsState.NewsFilteredState::class.java).news.map { it.id })
        viewModel.onDateFilterChanged(DateFilter.YEAR, "All categories")
        assertEquals(listOf("1", "2"), viewModel.await(NewsState.NewsFilteredState::class.java).news.map { it.id })
        // No item is in Chess, so the empty result is expected as NoResultsFoundState rather than
        // an empty NewsFilteredState.
        viewModel.onDateFilterChanged(DateFilter.NONE, "Chess")
        viewModel.await(NewsState.NoResultsFoundState::class.java)
    }

    /** The screen fetches again each time it opens: the list a first load handed to it stays as it came. */
    @Test
    fun aNewFetchLeavesTheListAlreadyLoadedAsItCame() {
        val calls = AtomicInteger()
        val answer = CountDownLatch(1)
        val viewModel = NewsViewModel(Api {
            // Every reply after the first blocks on the latch, keeping the second fetch in flight
            // while the held list is checked.
            if (calls.incrementAndGet() > 1) answer.await()
            listOf(dto("1", "Sport", 0), dto("2", "Events", 0))
        })
        viewModel.getNews("Pupil", "ABC", Theme.DefaultThemeFactory.createDefault())
        val shown = viewModel.await(NewsState.NewsLoadedSuccessState::class.java).news

        viewModel.getNews("Pupil", "ABC", Theme.DefaultThemeFactory.createDefault())
        // Waits until the second fetch has actually reached the API before asserting.
        runBlocking { withTimeout(5000) { while (calls.get() < 2) delay(10) } }
        try {
            assertEquals(listOf("1", "2"), shown.map { it.id })
        } finally {
            // Released in finally so the blocked reply returns even when the assertion fails.
            answer.countDown()
        }
    }

    @Test
    fun emptyAndFailedLoadsAreReported() {
        val empty = NewsViewModel(Api { emptyList() })
        empty.getNews(null, "ABC", Theme.DefaultThemeFactory.createDefault())
        empty.await(NewsState.EmptyState::class.java)

        val failing = NewsViewModel(Api { throw IllegalStateException("offline") })
        failing.getNews(null, "ABC", Theme.DefaultThemeFactory.createDefault())
        failing.await(NewsState.NewsLoadedFailedState::class.java)
    }
}
