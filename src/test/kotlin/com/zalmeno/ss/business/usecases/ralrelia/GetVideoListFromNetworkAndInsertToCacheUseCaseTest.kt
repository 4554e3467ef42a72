/*
 * Builds the ralrelia use cases through RalreLiaModule's providers, with AppModule's Gson and
 * AppNetwork's RoomDb. It then fetches one channel's video search results and reads them back from
 * the cache. The video Retrofit is built from the Gson alone, without AppNetwork's interceptor.
 */
package com.zalmeno.ss.business.usecases.ralrelia

import com.zalmeno.ss.business.usecases.user.AppNetwork
import com.zalmeno.ss.di.AppModule
import com.zalmeno.ss.di.RalreLiaModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.VideoAlertsEvent

@RunWith(RobolectricTestRunner::class)
class GetVideoListFromNetworkAndInsertToCacheUseCaseTest {

    private val app = AppNetwork()

    // As the component joins it: the video search API, the ralrelia table of RoomDb.
    private val cache = RalreLiaModule.provideRalreLiaCacheDataSource(
        RalreLiaModule.provideRalreLiaDaoService(app.db.ralreLiaDao(), RalreLiaModule.provideRalreLiaCacheMapper())
    )

    /**
     * The same cache instance is given to the interactors, so what the fetch stores is what the
     * settings use case reads.
     */
    private val videos = RalreLiaModule.provideRalreLiaInteractors(
        cache,
        RalreLiaModule.provideRalreLiaNetworkDataSource(
            RalreLiaModule.provideRetrofitService(
                RalreLiaModule.provideRalreLiaAPIService(RalreLiaModule.provideRalreLiaRetrofit(AppModule.provideGsonBuilder()))
            ),
            RalreLiaModule.provideRalreLiaNetworkMapper()
        ),
        RalreLiaModule.provideRalreLiaFactory(app.dateUtil)
    )

    @After
    fun stop() = app.close()

    @Test
    fun theChannelsVideosAreFetchedCachedAndReadBack() = runBlocking {
        // The server keeps the search response under the channel id UC1, which both calls below
        // pass.
        app.server.write("videos.json", """{"UC1": {"kind": "youtube#searchListResponse", "etag": "e1", "items": [
            {"kind": "youtube#searchResult", "etag": "v", "id": {"kind": "youtube#video", "videoId": "abc"},
             "snippet": {"channelId": "UC1", "title": "Sports day", "publishedAt": "2024-05-01T10:00:00Z",
                         "thumbnails": {"default": {"url": "https://img.example/abc.jpg", "width": 120, "height": 90}}}}],
            "pageInfo": {"resultsPerPage": 1, "totalResults": 1}}}""")

        // toList runs the fetch to its end, so the insert is done before the cache is read on the
        // next line.
        val fetched = videos.videoAlert.getVideosAndInsert(VideoAlertsEvent.SearchEvent("UC1"), "UC1").toList()
        val cached = videos.videoAlertSettings.getAllVideosFromCache(VideoAlertsEvent.ChannelIdRequest("UC1"), "UC1").toList()

        // The fetch emits two states, and the first one carries the fetched items.
        assertEquals(2, fetched.size)
        assertEquals("abc", fetched[0]!!.data!!.ralreLia!!.items.single().id.videoId)
        // The cache read emits one state, holding the stored video's title.
        assertEquals(listOf("Sports day"), cached.single()!!.data!!.ralreLia!!.items.map { it.snippet.title })
    }
}
