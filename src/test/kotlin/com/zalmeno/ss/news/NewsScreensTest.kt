/*
 * Writes news.json on a ReplacementServer and opens the news screens of a started or signed-in
 * app. Articles get publish dates relative to today, so the year and month chips are tested
 * against fixed offsets: today against 400 days back for the year, and today against the same date
 * a year earlier for the month. The first test lays out the list by hand to tap a card and open
 * NewsContentFragment. The last opens news from a home tile and narrows it to a category picked in
 * the bottom sheet.
 */
package com.zalmeno.ss.news

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.binding.ClickableLabelBaseBinding
import app.ui.binding.NewsBinding
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.news.nav.NewsNavExtras
import com.zalmeno.ss.news.ui.NewsContentFragment
import com.zalmeno.ss.news.ui.NewsFragment
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The school news as the app opens it (global_to_newsFragmentNew): the articles the server holds for the
 * organisation, the year button keeping this year's (and showing checked), and a tap opening the article
 * with its school.
 */
@RunWith(AndroidStartRunner::class)
class NewsScreensTest {

    /**
     * Koin is stopped after each test so the next start can set up its own context.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Builds one article's JSON. publishDate is now minus daysAgo days, cut to whole seconds and
     * written by Instant.toString in ISO-8601 form; the category defaults to "Sport".
     */
    private fun article(id: String, title: String, daysAgo: Long, category: String = "Sport") = """{"id": "$id",
        "title": "$title", "author": "Ann", "content": "<p>$title</p>", "categories": ["$category"],
        "publishDate": "${Instant.now().minus(daysAgo, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}",
        "organisation_details": {"code": "SSSCO", "name": "Safer Schools", "color": "#29235C", "schoolThumbnail": ""}}"""

    @Test
    fun newsListFiltersByYearAndOpensAnArticle() = ReplacementServer().use { server ->
        server.write("news.json", "[${article("n1", "Sports day", 0)}, ${article("n2", "Old concert", 400)}]")
        val activity = start()
        val host = activity.host
        val nav = host.navController

        val screen = openNews(activity, 2)
        assertEquals(2, screen.binding.newsList.adapter!!.itemCount)

        screen.binding.chipYear.performClick()
        waitFor { screen.binding.newsList.adapter!!.itemCount == 1 }
        assertEquals(1, screen.binding.newsList.adapter!!.itemCount)
        assertTrue(screen.binding.chipYear.isChecked)

        val list = screen.binding.newsList
        // Without a measure and layout pass the RecyclerView has no child views; an exact
        // 1080-pixel width and a 2000-pixel-tall layout leave room for the remaining card.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 2000)
        // Child 0 is the one article left after the year filter.
        DataBindingUtil.getBinding<NewsBinding>(list.getChildAt(0))!!.newsCard.performClick()
        waitFor { nav.currentDestination?.id == R.id.newsContentFragment }
        assertEquals(R.id.newsContentFragment, nav.currentDestination?.id)
        val content = host.childFragmentManager.primaryNavigationFragment as NewsContentFragment
        // The article loads after navigation, so the heading is waited for.
        waitFor { content.binding.heading.text.toString() == "Sports day" }
        assertEquals("Sports day", content.binding.heading.text.toString())
        // footerText shows the organisation name taken from organisation_details.
        assertEquals("Safer Schools", content.binding.footerText.text.toString())
    }

    /** The month button keeps this month's articles, not those of the same month a year before. */
    @Test
    fun theMonthKeepsThisMonthsArticlesOnly() = ReplacementServer().use { server ->
        val yearAgo = ChronoUnit.DAYS.between(LocalDate.now().minusYears(1), LocalDate.now())
        server.write("news.json", "[${article("n1", "Sports day", 0)}, ${article("n2", "Last sports day", yearAgo)}]")
        val screen = openNews(start(), 2)

        screen.binding.chipMonth.performClick()
        waitFor { screen.binding.newsList.adapter!!.itemCount == 1 }
        assertEquals(1, screen.binding.newsList.adapter!!.itemCount)
    }

    /** Opens the news as the app does (global_to_newsFragmentNew) and waits for its [count] articles. */
    private fun openNews(activity: FragmentActivity, count: Int): NewsFragment {
        // The extras go under the "newsExtras" key.
        activity.host.navController.navigate(R.id.global_to_newsFragmentNew, bundleOf("newsExtras" to NewsNavExtras("School news")))
        // The fragment is looked up on each call, because the primary navigation fragment becomes
        // NewsFragment only once the navigation has been carried out.
        fun news() = activity.host.childFragmentManager.primaryNavigationFragment as? NewsFragment
        waitFor { news()?.binding?.newsList?.adapter?.itemCount == count }
        return news()!!
    }

    /**
     * Signed in with a school whose layout names the news categories: the news tile's category card opens the
     * sheet of those categories, and a picked one narrows the list to its articles and titles it.
     */
    @Test
    fun theCategorySheetOffersTheLayoutsCategoriesAndNarrowsTheList() = ReplacementServer().use { server ->
        server.write("news.json", "[${article("n1", "Sports day", 0)}, ${article("n2", "Fair", 1, "Events")}]")
        // The second argument is appended to the layout JSON and adds the newsCategories list.
        val steps = server.signInAtHome("[${section(tile("School news", "ClubNews"))}]", """, "newsCategories": ["Sport", "Events"]""")
        steps.tapTile("School news")
        waitFor { (steps.screen as? NewsFragment)?.binding?.newsList?.adapter?.itemCount == 2 }
        val news = steps.screen as NewsFragment

        news.binding.categoriesCv.performClick()
        waitFor { steps.host.childFragmentManager.fragments.any { it is NewsBottomActionSheet } }
        val sheet = steps.host.childFragmentManager.fragments.first { it is NewsBottomActionSheet }
        val rows = laidOut(sheet.requireView().findViewById(R.id.recyclerView))
        val labels = (0 until rows.childCount).map { DataBindingUtil.getBinding<ClickableLabelBaseBinding>(rows.getChildAt(it))!!.labelView }
        // "All" comes first, followed by the layout's categories in their order.
        assertEquals(listOf("All", "Sport", "Events"), labels.map { it.text.toString() })

        // labels[2] is "Events", which only the "Fair" article holds.
        labels[2].performClick()
        waitFor { news.binding.newsList.adapter!!.itemCount == 1 }
        assertEquals(1, news.binding.newsList.adapter!!.itemCount)
        assertEquals("Events", news.binding.titleText.text.toString())
        // After the pick the sheet has been dismissed: it is either still being removed or already
        // gone.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }
}
