/*
 * Launches the whole app through StartApp.launchApp and follows the global action to
 * trackerV2Fragment, draining the main looper so the navigation completes. The nav host's primary
 * navigation fragment must then be a TrackerFragment whose pickers end at "23" and "59".
 */
package com.zalmeno.ss.galnorio.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalmeno.ss.framework.presentation.BaseApplication

/**
 * The travel tracker as the app opens it: its global action shows TrackerFragment, built by the
 * fragment factory with its view model and Koin's preferences and permission state, and its pickers
 * offer 0-23 hours and 0-59 minutes.
 */
@RunWith(AndroidStartRunner::class)
@Config(application = BaseApplication::class)
class TrackerFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theTrackerOpensWithItsHourAndMinutePickers() = ReplacementServer().use {
        val activity = StartApp.launchApp()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.global_to_trackerV2Fragment)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.trackerV2Fragment, host.navController.currentDestination?.id)
        val tracker = host.childFragmentManager.primaryNavigationFragment as TrackerFragment
        // maxValue can still be 0 when the screen first shows, so this polls up to 20 times, 50 ms
        // apart, about one second in all, draining the looper each time; once it is set, the
        // remaining passes do nothing.
        repeat(20) { if (tracker.binding.firstPicker.maxValue == 0) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("23", tracker.binding.firstPicker.displayedValues.last())
        // A maximum of 23 above a minimum of 0 covers the 24 hour labels.
        assertEquals(23, tracker.binding.firstPicker.maxValue)
        assertEquals("59", tracker.binding.secondPicker.displayedValues.last())
    }
}
