package com.zalmeno.ss.notifications

import com.google.firebase.messaging.FirebaseMessaging
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The push topics that signing in subscribes this install to. */
@RunWith(AndroidStartRunner::class)
class TopicsFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** The topics that messaging holds now (the stand-in keeps them in memory). */
    @Suppress("UNCHECKED_CAST")
    private fun subscribed() = FirebaseMessaging::class.java.getDeclaredField("topics")
        .apply { isAccessible = true }.get(FirebaseMessaging.getInstance()) as Set<String>

    /** Signed in with Hill High as a parent: home subscribes to the school's role topic and the role's topic. */
    @Test
    fun signingInSubscribesToTheSchoolsAndRolesTopics() = ReplacementServer().use { server ->
        val wanted = setOf("SSSCORoleParent", "HIGH1RoleParent")
        wanted.forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        server.startSignedIn()
        SignedInApp.waitFor { subscribed().containsAll(wanted) }
        assertTrue("subscribed: ${subscribed()}", subscribed().containsAll(wanted))
    }
}
