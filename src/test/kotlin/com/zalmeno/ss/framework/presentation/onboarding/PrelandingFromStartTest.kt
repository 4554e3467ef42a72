package com.zalmeno.ss.framework.presentation.onboarding

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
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

/**
 * From the start of the app with no one signed in: the splash screen finds no cached user and,
 * after its wait, shows the pre-landing screen, whose sign-in button opens the login screen.
 * Nothing is cached on a first start, and the shell says so in an error dialog that the user closes.
 */
@RunWith(AndroidStartRunner::class)
class PrelandingFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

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
