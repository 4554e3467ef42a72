package com.zalmeno.ss.framework.presentation.support

import androidx.navigation.ActionOnlyNavDirections
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The support form as the SUPPORT tile's screen leads to it: what the user types, with the
 * school and role the app fills in, reaches the support form service of the replacement server;
 * a form that could not be sent is kept and SupportCacheToNetworkWorker sends it once the server
 * answers again.
 */
@RunWith(AndroidStartRunner::class)
class SupportFormFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aSentFormReachesTheSupportService() = ReplacementServer().use { server ->
        val activity = server.startSignedIn()
        activity.open<TechnicalSupportFragment>(ActionOnlyNavDirections(R.id.global_to_supportFragment))
        val form = activity.open<SupportFormFragment>(ActionOnlyNavDirections(R.id.action_technicalSupportFragment_to_supportFormFragment))
        with(form.binding) {
            firstNameInput.setText("Ada")
            emailInput.setText("ada@home.example")
            issueInput.setText("The app logs me out")
            sendFormBtn.performClick()
        }
        waitFor { server.state().getJSONArray("supportForms").length() == 1 }
        val fields = server.state().getJSONArray("supportForms").getJSONObject(0).getJSONObject("fields")
        assertEquals("The app logs me out", fields.getString("TICKET.content"))
        assertEquals("ada@home.example", fields.getString("email"))
        assertEquals("Hill High", fields.getString("school_name"))
    }

    @Test
    fun aFormSavedOfflineGoesToTheServerLater() = ReplacementServer().use { server ->
        // Android names the app's process after its package; WorkManager runs work only in that process.
        RuntimeEnvironment.getApplication().applicationInfo.let { it.processName = it.packageName }
        val activity = server.startSignedIn()
        activity.open<TechnicalSupportFragment>(ActionOnlyNavDirections(R.id.global_to_supportFragment))
        val form = activity.open<SupportFormFragment>(ActionOnlyNavDirections(R.id.action_technicalSupportFragment_to_supportFormFragment))
        val process = ReplacementServer::class.java.getDeclaredField("process").apply { isAccessible = true }
        (process.get(server) as Process).apply { destroy(); waitFor() }
        form.binding.issueInput.setText("Sent while offline")
        form.binding.sendFormBtn.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        // The server comes back on its address with what it stored.
        val back = ProcessBuilder("python3", "stubs/server.py", "--port", server.url.substringAfterLast(':'), "--data", server.data.path)
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        back.inputStream.bufferedReader().readLine()
        process.set(server, back)
        // The phone's network comes back: its callbacks hear of a validated internet connection.
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
        waitFor { server.state().getJSONArray("supportForms").length() == 1 }
        val fields = server.state().getJSONArray("supportForms").getJSONObject(0).getJSONObject("fields")
        assertEquals("Sent while offline", fields.getString("TICKET.content"))
    }
}
