package com.zalmeno.ss.settings

import androidx.navigation.ActionOnlyNavDirections
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.core.logging.logDirectoryPath
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.log.LogFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.testing.AppScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * The developer settings as the profile menu opens them (global_to_devSettingsFragment), and the screens
 * their entries lead to.
 */
@RunWith(AndroidStartRunner::class)
class SettingsScreensTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun AppScreens.openDevSettings(): DevSettingsFragment {
        nav.navigate(ActionOnlyNavDirections(R.id.global_to_devSettingsFragment))
        return open()
    }

    /** "Debug Log" shows the log that the app's logging tree wrote while the app started. */
    @Test
    fun theDebugLogShowsWhatTheAppLogged() = ReplacementServer().use {
        val app = AppScreens.start()
        val log = File(app.activity.logDirectoryPath(), "debug.log")
        app.waitFor { log.exists() }

        app.tapCompose(app.openDevSettings().binding.composeView, "Debug Log")
        val screen = app.open<LogFragment>()
        app.waitFor { app.composeText(screen.binding.composeView).isNotEmpty() }
        assertTrue(log.readText().isNotEmpty())
        assertEquals(log.readText(), app.composeText(screen.binding.composeView))
    }

    /** "App Information" shows the app's name and installed version. */
    @Test
    fun appInformationShowsTheInstalledVersion() = ReplacementServer().use {
        val app = AppScreens.start()
        app.tapCompose(app.openDevSettings().binding.composeView, "App Information")
        val screen = app.open<AppInfoFragment>()
        val version = app.activity.packageManager.getPackageInfo(app.activity.packageName, 0).versionName
        app.waitFor { "App Version: $version" in app.composeText(screen.binding.composeView) }
        val shown = app.composeText(screen.binding.composeView)
        assertTrue(shown, "App Version: $version" in shown)
        assertTrue(shown, "App Name: ${app.activity.getString(R.string.app_name)}" in shown)
    }

    /** "Toggle Subscriptions": each button shows one line per topic of the user's school and role. */
    @Test
    fun theSubscriptionsHelperShowsEachTopicsResult() = ReplacementServer().use { server ->
        val app = AppScreens.signedIn(server)
        app.tapCompose(app.openDevSettings().binding.composeView, "Toggle Subscriptions")
        val helper = app.open<SubscriptionsHelperFragment>().binding.composeView
        app.tapCompose(helper, "Resubscribe to topics")
        app.waitFor { "SCH1RoleParent" in app.composeText(helper) }
        app.tapCompose(helper, "Unsubscribe from topics")
        app.waitFor { "Unsubscribed from topic: SCH1RoleParent" in app.composeText(helper) }
        assertEquals(listOf("✅ Subscribed to topic: SSSCORoleParent", "✅ Subscribed to topic: SCH1RoleParent",
            "✅ Unsubscribed from topic: SSSCORoleParent", "✅ Unsubscribed from topic: SCH1RoleParent"),
            app.composeText(helper).lines().filter { "topic:" in it })
    }
}
