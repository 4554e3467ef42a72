/*
 * Opens the developers' test screen by navigating straight to its destination id, then checks the
 * toolbar title and that tapping both buttons leaves the same fragment instance showing.
 */
package com.zalmeno.ss.testing

import android.widget.TextView
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The developers' test screen opens under its toolbar title; its two buttons have no work yet and keep it open. */
@RunWith(AndroidStartRunner::class)
class TestScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theTestScreenShowsAndItsButtonsKeepIt() = ReplacementServer().use {
        val app = start()
        // Navigates by destination id, not through an action.
        app.nav.navigate(R.id.testFragment)
        val screen = app.open<TestFragment>()
        // The title is waited for before it is asserted, since it may be set after the fragment
        // opens.
        waitFor { app.findViewById<TextView>(R.id.toolbar_title).text == "Test" }
        assertEquals("Test", app.findViewById<TextView>(R.id.toolbar_title).text.toString())

        screen.binding.primaryButton.performClick()
        screen.binding.secondaryButton.performClick()
        // A condition that never holds makes waitFor run its whole given length, letting any
        // effect of the clicks play out before the identity check.
        waitFor(120) { false }
        // assertSame needs the very same instance, so a recreated or replaced fragment would also
        // fail.
        assertSame(screen, app.screen<TestFragment>())
    }
}
