package com.zalmeno.ss.permissions

import android.Manifest
import android.os.Looper
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.galnorio.ui.TrackerFragment
import com.zalmeno.ss.permissions.ui.PermissionsFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.testing.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Location allowed only while the app is in use: starting the travel tracker opens the permissions
 * screen, which explains the location permission; its grant button asks the system for the location
 * permissions under the tracker's request code and goes back to the tracker. Notifications not
 * allowed: home opens the permissions screen after sign-in, and a skip there is kept.
 */
@RunWith(AndroidStartRunner::class)
class PermissionsScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theTrackerAsksForBackgroundLocationThroughThePermissionsScreen() = ReplacementServer().use {
        val app = AppScreens.start()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        app.startTracker(hours = 0, minutes = 30)

        val screen = app.open<PermissionsFragment>()
        app.waitFor { screen.binding.descriptionText.text.isNotEmpty() }
        assertEquals(app.activity.getString(R.string.permissions_locations_description), screen.binding.descriptionText.text.toString())
        assertEquals(app.activity.getString(R.string.permissions_locations_title), screen.binding.titleText.text.toString())
        screen.binding.grantButton.performClick()

        app.waitFor { app.screen<TrackerFragment>()?.view != null }
        assertTrue(app.screen<TrackerFragment>() != null)
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertEquals(1212, asked.requestCode)
        assertTrue(asked.requestedPermissions.toList().toString(), Manifest.permission.ACCESS_BACKGROUND_LOCATION in asked.requestedPermissions)
    }

    @Test
    fun skippingTheNotificationsScreenThatHomeOpensKeepsHome() = ReplacementServer().use { server ->
        // The system would explain the notifications permission before asking for it again.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        server.write("organisations.json", "[${SignedInApp.school("HIGH1", "Hill High")}]")
        server.addAccount("HIGH1")
        val (activity, login) = SignedInApp.openLogin()
        login.signIn()
        val nav = SignedInApp.host(activity).navController
        assertTrue(nav.reaches(R.id.permissionsFragment))

        (SignedInApp.shown(activity) as PermissionsFragment).binding.skipButton.performClick()
        assertTrue(nav.reaches(R.id.homeFragment))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
