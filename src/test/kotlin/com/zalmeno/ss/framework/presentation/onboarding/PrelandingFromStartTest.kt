package com.zalmeno.ss.framework.presentation.onboarding

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * From the start of the app with no one signed in: the splash screen finds no cached user and,
 * after its wait, shows the pre-landing screen, whose sign-in button opens the login screen.
 * Nothing is cached on a first start, and the shell says so in an error dialog that the user closes.
 */
@RunWith(AndroidStartRunner::class)
class PrelandingFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Lets the main looper's clock and the background work of the screens run until [done],
     * closing a dialog that shows with its OK button.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
                ?.getActionButton(WhichButton.POSITIVE)?.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    @Test
    fun splashLeadsToPrelandingAndItsSignInToLogin() = ReplacementServer().use {
        val activity = StartApp.launchApp()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController

        waitFor { nav.currentDestination?.id == R.id.prelandingFragment }
        assertEquals(R.id.prelandingFragment, nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idle()
        val prelanding = host.childFragmentManager.primaryNavigationFragment as PrelandingFragment

        prelanding.binding.firstButton.performClick()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
    }
}
