package com.zalmeno.ss.notifications

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openLogin
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.token
import com.zalmeno.ss.framework.presentation.login.SignedInApp.user
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment
import com.zalmeno.ss.scotland.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** Fernbrae Academy (FERN3), where Ada is a carer: role topics that no other test's sign-in subscribes. */
    private fun ReplacementServer.fernbrae() =
        write("organisations.json", "[${SignedInApp.school("FERN3", "Fernbrae Academy").replace("Parent", "Carer")}]")

    /** Ada, a carer at Fernbrae Academy, logs out from the profile: messaging keeps none of her topics. */
    @Test
    fun loggingOutUnsubscribesFromTheUsersTopics() = ReplacementServer().use { server ->
        val topics = setOf("SSSCO", "sssco", "FERN3", "SSSCORoleCarer", "FERN3RoleCarer")
        server.fernbrae()
        val activity = server.startSignedIn("FERN3")
        SignedInApp.waitFor { subscribed().containsAll(setOf("SSSCORoleCarer", "FERN3RoleCarer")) }
        activity.findViewById<android.view.View>(R.id.profile_button).performClick()
        check(activity.nav.reaches(R.id.profileFragment))
        (activity.screen as ProfileFragment).binding.actionButton.performClick()
        check(activity.nav.reaches(R.id.prelandingFragment))
        SignedInApp.waitFor { subscribed().none { it in topics } }
        assertTrue("subscribed: ${subscribed()}", subscribed().none { it in topics })
    }

    /**
     * Ada's account (a carer at Fernbrae Academy) carries the REMOVE action: home unsubscribes her role topics and
     * sets the server's action back to NONE. (Home's sign-in subscription adds them again at the same time, so the
     * unsubscriptions are what messaging is asked for, not what it holds at the end.)
     */
    @Test
    fun theRemoveActionUnsubscribesTheRoleTopics() = ReplacementServer().use { server ->
        val removed = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
        FirebaseMessaging::class.java.getDeclaredField("topics").apply { isAccessible = true }.set(FirebaseMessaging.getInstance(),
            object : LinkedHashSet<String>(subscribed()) { override fun remove(element: String) = super.remove(element).also { removed += element } })
        server.fernbrae()
        server.addAccount("FERN3")
        OkHttpClient().newCall(Request.Builder().url("${server.url}/backend.example/api/appuser/editappuser")
            .header("Authorization", "Bearer ${server.token()}")
            .patch("""{"topicsSubscriptionAction": "REMOVE"}""".toRequestBody()).build()).execute().close()
        val (activity, login) = openLogin()
        login.signIn()
        check(activity.nav.reaches(R.id.homeFragment))
        SignedInApp.waitFor { server.user().getString("topicsSubscriptionAction") == "NONE" }
        assertEquals("NONE", server.user().getString("topicsSubscriptionAction"))
        assertTrue("unsubscribed: $removed", removed.containsAll(setOf("SSSCORoleCarer", "FERN3RoleCarer")))
    }

    /** Two alerts pushed one after the other: each notification opens the app with its own alert's path. */
    @Test
    fun eachNotificationOpensItsOwnAlert() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        for (path in listOf("alert:SSSCO-1", "alert:SSSCO-2"))
            service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("title" to path, "path" to path)).build())
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, shown.size)
        for (n in shown) assertEquals(n.extras.getString(Notification.EXTRA_TITLE),
            shadowOf(n.contentIntent).savedIntent.getParcelableExtra("DATA", AlertPathData::class.java)!!.path)
    }
}
