/*
 * Drives RssViewModel through its real use cases over in-memory cache and network sources. After
 * setting each state event, the test settles: it idles the main looper and polls a condition until
 * it holds. It settles because the jobs run off the test thread and post their results back. One
 * test follows a feed from the network into view state, then into the cache and back. The other
 * checks that an event the view model does not handle produces the invalid-event message.
 */
package app.rss

import android.os.Looper
import app.rss.state.RssStateEvent
import app.rss2.RssDependencies
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.business.domain.model.rss.RssModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.rss.GetRssFromCacheUseCase
import com.zalmeno.ss.business.usecases.rss.GetRssListFromNetworkUseCase
import com.zalmeno.ss.business.usecases.rss.InsertRssListToCacheUseCase
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RssViewModelTest {

    private val feed = RssModel("1", "2024-01-01", listOf(RssListItemModel("News", "", "2024-01-01", "https://x.example/1")))

    // In-memory sources in place of the server and Room.
    private val cache = object : RssCacheDataSource {
        // Holds the last inserted model. get returns null until an insert has happened.
        var stored: RssModel? = null
        override suspend fun insert(model: RssModel): Long { stored = model; return 1 }
        override suspend fun get(): RssModel? = stored
    }
    private val network = object : RssNetworkDataSource {
        // Only the one known URL yields the feed. Any other URL throws, so a wrong URL would take
        // the error path.
        override suspend fun get(url: String): RssModel = if (url == "https://x.example/feed") feed else error("unknown feed")
    }

    /**
     * Every DateUtil slot gets the same yyyy-MM-dd HH:mm:ss formatter.
     */
    private val factory = RssFactory(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").let { DateUtil(it, it, it, it, it, it, it, it, it, it) })
    private val viewModel = RssViewModel(
        RssDependencies(GetRssFromCacheUseCase(cache), GetRssListFromNetworkUseCase(network), InsertRssListToCacheUseCase(cache, factory)),
        factory
    )

    /**
     * Makes up to 100 attempts about 10 ms apart, roughly one second, and returns quietly if the
     * condition never holds. The assertions that follow then report the failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aFetchedFeedIsStoredAndReadBackFromTheCache() {
        viewModel.setStateEvent(RssStateEvent.GetRssFromNetwork("https://x.example/feed"))
        // Waits until the network result has reached the view state.
        settle { viewModel.viewState.value?.rss != null }
        assertEquals(feed, viewModel.viewState.value?.rss)

        viewModel.setStateEvent(RssStateEvent.InsertRssIntoCacheAndReturn(feed))
        // Waits for the insert job to store a model in the in-memory cache.
        settle { cache.stored != null }
        viewModel.setStateEvent(RssStateEvent.GetRssFromCache())
        // Waits until the cache read puts the stored model into the view state.
        settle { viewModel.viewState.value?.rss == cache.stored }
        // The feed's items must survive the insert unchanged. The view state must then hold
        // exactly what the cache returned.
        assertEquals(feed.rssItems, cache.stored?.rssItems)
        assertEquals(cache.stored, viewModel.viewState.value?.rss)
    }

    @Test
    fun anEventTheScreenDoesNotHandleIsReportedAsInvalid() {
        // CancelRequests is an RssStateEvent this view model does not handle, so it must end in
        // the invalid-event message.
        viewModel.setStateEvent(RssStateEvent.CancelRequests())
        settle { viewModel.stateMessage.value != null }
        assertEquals("Invalid state event", viewModel.stateMessage.value?.response?.message)
    }
}
