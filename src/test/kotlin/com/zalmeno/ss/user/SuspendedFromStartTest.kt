/*
 * Signs in a member of a school whose record is marked suspended and checks that the suspended
 * screen appears and that its button navigates to the profile. Koin's global context is stopped
 * after the test so another app start can build it again.
 */
package com.zalmeno.ss.user

import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shows
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.user.ui.SuspendedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * A member whose school suspended them: signing in leads from home to the suspended screen, and
 * its button leads to the profile.
 */
@RunWith(AndroidStartRunner::class)
class SuspendedFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aSuspendedMemberIsShownTheSuspendedScreen() = ReplacementServer().use { server ->
        server.write("organisations.json", "[${SignedInApp.school("HIGH1", "Hill High").replace("\"pin\"", "\"verificationStatus\": \"suspended\", \"pin\"")}]")
        // An account for HIGH1 must exist before signing in.
        server.addAccount("HIGH1")
        // Sign-in goes through the login screen, so the screens reached afterwards are the ones
        // the app picks after a normal sign-in.
        val (activity, login) = SignedInApp.openLogin()
        login.signIn()

        // Waits until the suspended fragment exists before shows takes it as the visible screen.
        SignedInApp.waitFor { activity.screen<SuspendedFragment>() != null }
        val suspended = activity.shows<SuspendedFragment>()
        suspended.binding.suspendButton.performClick()
        activity.shows<ProfileFragment>()
        // The nav controller itself must have reached the profile destination, not only shown the
        // fragment.
        assertEquals(R.id.profileFragment, host(activity).navController.currentDestination?.id)
    }
}
