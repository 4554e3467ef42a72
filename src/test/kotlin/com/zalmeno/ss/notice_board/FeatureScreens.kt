package com.zalmeno.ss.notice_board

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test helpers of the boards, forms and alerts screens: calls to the replacement server as
 * another client of it would make them, its stored state, and opening a screen by the action
 * its caller uses.
 */
object FeatureScreens {

    /** Signs [email] in on the server and returns the bearer token it hands out. */
    fun ReplacementServer.token(email: String = SignedInApp.EMAIL): String =
        JSONObject(call("POST", "api/AppUser/login", """{"email": "$email", "password": "${SignedInApp.PASSWORD}"}""")).getString("accessToken")

    /** One request to the backend host, with [token] as bearer when given; returns the body. */
    fun ReplacementServer.call(method: String, path: String, json: String? = null, token: String? = null): String {
        val connection = URL("$url/backend.example/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** What the server has stored so far. */
    fun ReplacementServer.state() = JSONObject(File(data, "state.json").readText())

    /** Follows [directions] from the shown screen and waits for [T] to show. */
    inline fun <reified T : Fragment> FragmentActivity.open(directions: NavDirections): T {
        host(this).navController.navigate(directions)
        return shows()
    }

    inline fun <reified T : Fragment> FragmentActivity.shows(): T {
        settle { screen<T>() != null }
        return screen()!!
    }

    inline fun <reified T : Fragment> FragmentActivity.screen(): T? =
        host(this).childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Waits until [list] has [count] rows and returns the row at [position], laid out at a phone's
     * size so that its rows exist whether or not a frame came.
     */
    fun row(list: RecyclerView, count: Int, position: Int = 0): View {
        fun laidOut(): View? {
            if (list.adapter?.itemCount != count) return null
            list.forceLayout()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        settle { laidOut() != null }
        return laidOut()!!
    }
}

/** Lets the main looper and the screens' background work run until [done]; dialogs stay as they are. */
fun settle(done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        Thread.sleep(50)
    }
}
