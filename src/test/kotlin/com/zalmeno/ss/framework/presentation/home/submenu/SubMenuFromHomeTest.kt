/*
 * Opens a sub-menu from home. The home tile's payload names childMenuKey "more", and
 * signInAtHome's second argument appends a subMenus member whose menuKey matches it. The test
 * waits for SubMenuFragment and its adapter before reading tiles, because tileTitles and tapTile
 * read whichever of home or the sub-menu the NavHost shows.
 */
package com.zalmeno.ss.framework.presentation.home.submenu

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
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

/** A sub-menu tile opens the sub-menu the layout names by its key, whose own tiles open their screens. */
@RunWith(AndroidStartRunner::class)
class SubMenuFromHomeTest {

    /**
     * Koin's global context is stopped so the next test can start the app and Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aSubMenuTileListsItsMenusTilesAndOneOpensItsScreen() = ReplacementServer().use { server ->
        val steps = server.signInAtHome("[${section(tile("More", "SubMenu", """{"childMenuKey": "more"}"""))}]",
            """, "subMenus": [{"menuKey": "more", "sections": [${section(tile("Headlines", "RssFeed"), tile("News", "ClubNews"))}]}]""")
        steps.tapTile("More")
        waitFor { steps.screen is SubMenuFragment }
        val menu = steps.screen as SubMenuFragment
        // tileRows lays out the first section row, which does not exist while the adapter is null.
        waitFor { menu.binding.recyclerView.adapter != null }

        assertEquals(listOf("Headlines", "News"), steps.tileTitles())
        steps.tapTile("Headlines")
        // The RssFeed tile navigates to rssFragment.
        waitFor { steps.nav.currentDestination?.id == R.id.rssFragment }
        assertEquals(R.id.rssFragment, steps.nav.currentDestination?.id)
    }
}
