/*
 * Writes three news items to AppNetwork's local server. NewsApi must list only the item for school
 * HIGH1 and role Pupil, and then open that item's full content by id.
 */
package com.zalmeno.ss.framework.datasource.network.api.news

import com.zalmeno.ss.business.usecases.user.AppNetwork
import com.zalmeno.ss.di.NewsModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsApiTest {

    private val app = AppNetwork()

    // As the component hands it to NewsViewModel and NewsContentViewModel: NewsApi on the backend.
    private val api = NewsModule.provideNewsAPIService(app.backend)

    @After
    fun stop() = app.close()

    @Test
    fun theSchoolsNewsForTheRoleListsAndItsArticleOpens() = runBlocking {
        // n2 differs from n1 only in role and n3 only in school, so each filter removes one item
        // on its own.
        app.server.write("news.json", """[
            {"id": "n1", "title": "Sports day", "organisationCode": "HIGH1", "roles": ["Pupil"], "author": "Ms Reid", "content": "<p>Run</p>"},
            {"id": "n2", "title": "Staff meeting", "organisationCode": "HIGH1", "roles": ["Staff"]},
            {"id": "n3", "title": "Glen fair", "organisationCode": "GLEN2", "roles": ["Pupil"]}]""")

        assertEquals(listOf("Sports day"), api.getNews("HIGH1", "Pupil").map { it.title })
        // Fetched by id, the article brings back the author and HTML content given for n1.
        val article = api.getNewsContent("n1")
        assertEquals("Ms Reid" to "<p>Run</p>", article.author to article.content)
    }
}
