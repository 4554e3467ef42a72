/*
 * Checks that the home screen is built from the layout.json that signInAtHome writes for role r1.
 * The tests cover list, carousel, slate and grid sections. Each one taps a tile, page or header
 * and then waits on the NavController's current destination, because navigation settles on the
 * main looper after the click. The last test writes its own layout for role "parent" and signs in
 * through startSignedIn, whose default school HIGH1 has that role, to check that the layout's
 * theme colours reach HomeFragment.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.recyclerview.widget.RecyclerView
import app.sections.SectionAdapter
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapText
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.texts
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tileTitles
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Home after signing in with one school: the tiles of the layout the server holds for the school's role
 * show, and a tapped tile opens its screen.
 */
@RunWith(AndroidStartRunner::class)
class HomeFromStartTest {

    /**
     * Koin's global context is stopped so the next test can start the app and Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun homeShowsTheRolesTilesAndATileOpensItsScreen() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("School news", "ClubNews"), tile("Contact", "Contact"))}]")

        // Titles come back in the order of the tiles in the section.
        assertEquals(listOf("School news", "Contact"), steps.tileTitles())

        steps.tapTile("School news")
        // The ClubNews tile navigates to newsFragmentNew.
        waitFor { steps.nav.currentDestination?.id == R.id.newsFragmentNew }
        assertEquals(R.id.newsFragmentNew, steps.nav.currentDestination?.id)
    }

    /** A carousel section shows its tiles as pages of its pager; a tapped page opens its tile's screen. */
    @Test
    fun aCarouselPageOpensItsTilesScreen() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("Term dates", "WebView", """{"url": "https://school.example/terms"}"""),
            tile("Contact", "Contact"), type = "Carousel")}]")
        // Position 0 is the only section. Laying the list out makes its view holder exist without
        // a frame.
        val row = laidOut((steps.screen as HomeFragment).binding.recyclerView).findViewHolderForAdapterPosition(0)
        // The pager's first child is the RecyclerView holding its pages, and that list's first
        // child is the page of the first tile.
        val page = ((row as SectionAdapter.PagerViewHolder).binding.rvCarousel.getChildAt(0) as RecyclerView).getChildAt(0)
        // Only the first tile's title shows on that page; the Contact tile is on another page.
        assertEquals(listOf("Term dates"), texts(page))

        page.performClick()
        // A WebView tile opens webViewFragment.
        waitFor { steps.nav.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, steps.nav.currentDestination?.id)
    }

    /** A slate section whose layout gives no column count (0) shows its tiles in one column. */
    @Test
    fun aSlateSectionWithNoColumnCountShowsItsTiles() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("Term dates", "Contact"), type = "Slate").replace(
            """{"columnCount": 1, "columnSpace": 0}, "sectionData""", """{"columnCount": 0, "columnSpace": 0}, "sectionData""")}]")
        // The replace targets the section's own itemLayout, the one followed by "sectionData"
        // rather than the tile's, and changes its column count from 1 to 0.
        val row = laidOut((steps.screen as HomeFragment).binding.recyclerView).findViewHolderForAdapterPosition(0)
        // The slate shows the section title Main and then the tile's title, so a column count of 0
        // still lays out the tile.
        assertEquals(listOf("Main", "Term dates"), texts((row as SectionAdapter.SlateViewHolder).itemView))
    }

    /** A tap on the header of a section below the first opens that section's own tile. */
    @Test
    fun aSecondSectionsHeaderOpensItsOwnTile() = ReplacementServer().use { server ->
        val clubs = section(tile("School news", "ClubNews"), type = "Grid").replace(""""title": "Main"""", """"title": "Clubs"""")
        // Both sections have id s1 and title Main until the replace renames the second one Clubs.
        // Tapping "Clubs" must open that section's ClubNews tile, not the first section's Contact
        // tile.
        val steps = server.signInAtHome("[${section(tile("Contact", "Contact"), type = "Grid")}, $clubs]")

        // tapText climbs from the matching text view to the nearest parent with a click listener
        // and clicks that view.
        tapText((steps.screen as HomeFragment).binding.recyclerView, "Clubs")
        waitFor { steps.nav.currentDestination?.id == R.id.newsFragmentNew }
        assertEquals(R.id.newsFragmentNew, steps.nav.currentDestination?.id)
    }

    /**
     * Writes layout.json for role "parent" itself. startSignedIn writes only organisations.json,
     * and only when it is absent; its HIGH1 school has role "parent".
     */
    @Test
    fun theRolesThemeReachesHomeAfterSignIn() = ReplacementServer().use { server ->
        server.write("layout.json", """{"layoutPayloads": [{"roleId": "parent", "sections": [],
            "theme": {"interface": {"primaryColor": "#AA2200", "accentColor": "#2244CC"}}}], "formIdentifiers": {}}""")
        val home = shown(server.startSignedIn()) as HomeFragment
        // The theme is set on the fragment after home first shows, so the test waits for the
        // primary colour before reading both colours.
        waitFor { home.theme?.userInterface?.primaryColor == "#AA2200" }
        assertEquals("#AA2200" to "#2244CC", home.theme?.userInterface?.run { primaryColor to accentColor })
    }
}
