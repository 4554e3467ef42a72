/*
 * Drives the started app under AndroidStartRunner: the ReplacementServer gets an appupdate.json,
 * the AppUpdateFragment is opened, and the test waits for the server's text to appear before
 * clicking the button and checking the activity the click starts. Koin's global context is stopped
 * after each test, so one run's context is not left behind for the next.
 */
package com.zalmeno.ss.app_update

import android.content.Intent
import com.zalmeno.ss.app_update.ui.AppUpdateFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * A newer release in the server's appupdate.json, offered in-app (availability 0): the pre-landing check
 * opens the update screen with its text, and its button opens the release's store page in the store app.
 */
@RunWith(AndroidStartRunner::class)
class AppUpdatePromptTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aNewerReleaseOpensTheUpdateScreenAndItsStorePage() = ReplacementServer().use { server ->
        server.write("appupdate.json", """{"Android": {"updateAvailability": 0, "version": "99.0", "storeUrl": "https://store.example/app",
            "imageUrl": "", "headerText": "Update ready", "bodyText": "Version 99.0 is out", "buttonText": "Get it"}}""")
        val app = start()
        val screen = app.open<AppUpdateFragment>()
        // Polls because the text is not there at once; the button must end up showing the server's
        // buttonText.
        waitFor { screen.binding.updateButton.text == "Get it" }
        // titleView is expected to hold bodyText, not headerText.
        assertEquals("Version 99.0 is out", screen.binding.titleView.text.toString())

        screen.binding.updateButton.performClick()
        // peekNextStartedActivity only looks, so the wait does not consume the intent that the
        // next line takes.
        waitFor { shadowOf(app.application).peekNextStartedActivity() != null }
        val store = shadowOf(app.application).nextStartedActivity
        // The click must start ACTION_VIEW on the storeUrl, pinned by package to the store app so
        // no other app handles it.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/app", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }
}
