package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.section
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.tile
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
}
