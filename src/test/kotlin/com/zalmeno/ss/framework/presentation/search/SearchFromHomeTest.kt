/*
 * Writes two course pages into the server's data, each for one role, and signs in to a home screen
 * whose layout carries them as courseData. It waits until the app's own SQLite database holds the
 * cached page. It then opens search from the toolbar, filters by a word from one page and opens
 * the found page in the web view with a header image. The nested page and item helpers build the
 * HTML files and the matching layout JSON.
 */
package com.zalmeno.ss.framework.presentation.search

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.webview.WebViewWithHeaderImageFragment
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Search: signing in schedules SearchCacheWorker, which stores the course pages of the user's role; the
 * toolbar's search button opens the search screen, typed words find a page by its text, and a found page
 * opens in the web view with its header.
 */
@RunWith(AndroidStartRunner::class)
class SearchFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun signingInCachesTheRolesPagesAndSearchFindsOne() = ReplacementServer().use { server ->
        fun page(name: String, text: String) = File(server.data, "files/cdn-storage.example/pages/$name.html")
            .apply { parentFile!!.mkdirs() }.writeText("<html><body><p>$text</p></body></html>")
        // page writes each HTML file under server.data, at the path where the url that item builds
        // points.
        page("online", "Keep your passwords secret")
        page("staff", "Staff room rota")
        fun item(name: String, role: String) = """{"title": "$name", "icon": "", "contentItems": [{"role": "$role",
            "url": "${server.url}/cdn-storage.example/pages/$name.html", "headerImageUrl": "", "videoId": ""}]}"""
        val courses = """[{"name": "Safety", "courseGroupKey": "g1", "courses": [{"courseName": "Online", "courseCode": "c1",
            "color": "#29235C", "icon": "", "is_full_screen": false, "modules": [{"moduleCode": "m1", "moduleName": "Basics",
            "color": "#29235C", "quiz": [], "pages": [${item("online", "Parent")}, ${item("staff", "Staff")}]}]}]}]"""
        // The second argument is spliced into the layout JSON after the sections, adding the
        // courseData built above.
        val steps = server.signInAtHome("[${section(tile("News", "ClubNews"))}]", """, "courseData": $courses""")

        // The worker stores the pages in the background: the user searches once they are in the app's cache.
        val db = steps.screen!!.requireContext().getDatabasePath("application.db").path
        // Opens the database read-only on each poll and closes it again through use;
        // queryNumEntries returns a Long, hence 1L below.
        fun cachedPages() = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.queryNumEntries(it, "html") }
        // Only one row is expected in the html table: the page for the signed-in user's Parent
        // role, not the Staff page.
        waitFor { cachedPages() == 1L }
        steps.screen!!.requireActivity().findViewById<View>(R.id.search_button).performClick()
        waitFor { steps.screen is SearchFragment }
        val search = steps.screen as SearchFragment
        waitFor { search.adapter?.allItems?.size == 1 }
        search.binding.searchBox.setText("passwords")
        waitFor { search.adapter!!.itemCount == 1 }
        // The word passwords is only in the online page's text, so one title remains.
        assertEquals(listOf("online"), search.adapter!!.allItems.map { it.title })

        // The row is clicked through its searchCv view when it has one, otherwise through the row
        // itself.
        laidOut(search.binding.itemList).getChildAt(0).let { row ->
            row.findViewById<View>(R.id.searchCv)?.performClick() ?: row.performClick()
        }
        waitFor { steps.screen is WebViewWithHeaderImageFragment }
        val web = steps.screen as WebViewWithHeaderImageFragment
        // The web view must load the found page's url exactly as item built it.
        assertEquals("${server.url}/cdn-storage.example/pages/online.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
