/*
 * Builds the RSS use case by hand on a Retrofit RssApi with lenient Gson, serves twelve feed
 * entries and asks for page 2. The expected Story 11 and Story 12 show pages of ten: page 1 would
 * hold entries 1 to 10 and page 2 the remaining two.
 */
package com.zalmeno.ss.business.usecases.rss

import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.network.implementation.rss.RssNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.framework.datasource.network.implementation.rss.RssRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class GetRssListFromNetworkUseCaseTest {

    /**
     * Initialised before the Retrofit below, as field initialisers run in declaration order.
     */
    private val server = ReplacementServer()

    // As AppModule builds the backend Retrofit: its lenient Gson.
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://backend.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(RssApi::class.java)

    private val useCase = GetRssListFromNetworkUseCase(RssNetworkDataSourceImpl(RssRetrofitServiceImpl(api), RssNetworkMapper()))

    private val event = object : StateEvent {
        override fun errorInfo() = "Unable to load the feed."
        override fun eventName() = "GetRssFromNetwork"
        override fun isLoading() = true
    }

    @After
    fun stop() = server.close()

    @Test
    fun secondPageHoldsTheEntriesAfterTheFirstTen() = runBlocking {
        // Builds a JSON array of twelve entries, numbered 1 to 12 in title, image, date and link.
        server.write("rss.json", (1..12).joinToString(",", "[", "]") {
            """{"title": "Story $it", "image": "img$it.png", "date": "2024-01-$it", "link": "https://news.example/$it"}"""
        })

        // The page is passed as a string; the flow must emit exactly one state, and that state
        // carries the feed.
        val rss = useCase.getRssFromNetwork("2", event).toList().single().data!!.rss!!

        assertEquals(listOf("Story 11", "Story 12"), rss.rssItems.map { it.title })
        // Each item keeps its own link, and the items stay in server order.
        assertEquals("https://news.example/12", rss.rssItems[1].link)
    }
}
