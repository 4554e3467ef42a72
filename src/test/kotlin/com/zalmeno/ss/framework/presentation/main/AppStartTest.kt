/*
 * Checks the start order under AndroidStartRunner. Before any activity exists, the manifest's
 * Application must already be a BaseApplication holding its Dagger component and a running Koin
 * graph. StartApp.launchApp then starts the launcher activity and the test checks that the NavHost
 * sits on nav_graph's start destination.
 */
package com.zalmeno.ss.framework.presentation.main

import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.core.di.KoinHelper
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.framework.presentation.splashscreen.SplashFragment
import com.zalmeno.ss.scotland.R
import lifecycle.tracking.ForegroundTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/**
 * The start as Android runs it (AndroidStartRunner: the manifest's Application): BaseApplication
 * builds the Dagger graph and starts Koin, the manifest's launcher MainActivity lays out
 * activity_main, whose NavHost shows nav_graph's start, SplashFragment.
 */
@RunWith(AndroidStartRunner::class)
class AppStartTest {

    /**
     * Koin refuses a second start while one is running, so the global context is stopped after
     * each test to let the next test's Application start it again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theAppStartsFromItsManifestOnTheSplashScreen() = ReplacementServer().use {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertNotNull(app.appComponent)
        // The !! makes the test fail here if the Application did not start Koin before any
        // activity was created.
        assertNotNull(KoinHelper.koin!!.get<ForegroundTracker>())

        // Binds the location service and sets up the launcher activity, then idles the main looper
        // so pending navigation has run.
        val activity = StartApp.launchApp()

        assertTrue(activity is MainActivity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_graph, host.navController.graph.id)
        // The current destination is only the splash if nothing has navigated onward during the
        // idle in launchApp.
        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
    }
}
