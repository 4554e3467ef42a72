package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.section
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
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

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun homeShowsTheRolesTilesAndATileOpensItsScreen() = ReplacementServer().use { server ->
        val steps = HomeSteps(server)
        steps.signInAtHome("[${section(tile("School news", "ClubNews"), tile("Contact", "Contact"))}]")

        assertEquals(listOf("School news", "Contact"), steps.tileTitles())

        steps.tapTile("School news")
        steps.waitFor { steps.nav.currentDestination?.id == R.id.newsFragmentNew }
        assertEquals(R.id.newsFragmentNew, steps.nav.currentDestination?.id)
    }

    @Test
    fun theRolesThemeReachesHomeAfterSignIn() = ReplacementServer().use { server ->
        server.write("layout.json", """{"layoutPayloads": [{"roleId": "parent", "sections": [],
            "theme": {"interface": {"primaryColor": "#AA2200", "accentColor": "#2244CC"}}}], "formIdentifiers": {}}""")
        val home = shown(server.startSignedIn()) as HomeFragment
        waitFor { home.theme?.userInterface?.primaryColor == "#AA2200" }
        assertEquals("#AA2200" to "#2244CC", home.theme?.userInterface?.run { primaryColor to accentColor })
    }
}
