/*
 * Feeds NewsContentViewModel a fake NewsApi whose article request either returns a parsed
 * NewsContentDto or throws. A loaded article surfaces as NewsContentEvent with its title and
 * author and records the id that was asked for; a throwing request surfaces as NewsErrorEvent.
 */
package com.zalmeno.ss.news

import android.os.Looper
import app.news.model.NewsEvent
import com.google.gson.Gson
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.model.news.NewsContentDto
import com.zalmeno.ss.framework.datasource.network.model.news.NewsDto
import newspreview.NewsPreviewRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsContentViewModelTest {

    private class Api(private val article: NewsContentDto?) : NewsApi {
        var asked: String? = null
        override suspend fun getNews(organisationCode: String, role: String, parentCode: String) = emptyList<NewsDto>()
        override suspend fun getNews(organisationCode: String, request: NewsPreviewRequest) = emptyList<NewsDto>()
        /**
         * The id is recorded even when no article is held; a null article then throws, which is
         * the error path.
         */
        override suspend fun getNewsContent(id: String): NewsContentDto = article.also { asked = id } ?: throw IllegalStateException("gone")
    }

    private fun NewsContentViewModel.opened(id: String): NewsEvent {
        loadNewsContent(id)
        // Polls up to 300 times, 10 ms apart, about 3 seconds in all, draining the main looper
        // each pass and returning the first state other than NewsResetEvent, which counts here as
        // not yet loaded.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uiState.value != NewsEvent.NewsResetEvent) return uiState.value
            Thread.sleep(10)
        }
        throw AssertionError("the article never loaded")
    }

    @Test
    fun anArticleOpensOrReportsAnError() {
        val api = Api(Gson().fromJson("""{"id": "n7", "title": "Sports day", "author": "Ms Reid", "content": "<p>Hi</p>"}""", NewsContentDto::class.java))
        val content = (NewsContentViewModel(api).opened("n7") as NewsEvent.NewsContentEvent).newsContent
        assertEquals("n7", api.asked)
        assertEquals("Sports day", content.title)
        assertEquals("Ms Reid", content.author)

        assertTrue(NewsContentViewModel(Api(null)).opened("n8") is NewsEvent.NewsErrorEvent)
    }
}
