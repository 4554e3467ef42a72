package com.zalmeno.ss.framework.presentation.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.sections.ListTileAdapter
import app.sections.SectionAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.home.submenu.SubMenuFragment
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.scotland.R
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Steps of the screens reached from home (tests of the home, content and directory screens): a user
 * with one school whose role's layout the server holds, signed in through pre-landing and login.
 */
class HomeSteps(val server: ReplacementServer) {
    lateinit var host: NavHostFragment
    val nav: NavController get() = host.navController
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** Lets the looper's clock and background work run until [done], closing a dialog with its OK button. */
    fun waitFor(done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
                ?.getActionButton(WhichButton.POSITIVE)?.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    private fun post(path: String, body: String): JSONObject {
        val connection = URL("${server.url}/portal.example/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Ann, with school SCH1 in role "r1", whose home shows [sections] (JSON list) and whose sub-menus are
     * [more] (further members of the layout payload: sub-menus, courses, news categories); the app starts and she signs in. Returns once home shows.
     */
    fun signInAtHome(sections: String, more: String = ""): HomeFragment {
        server.write("organisations.json", """[{"code": "SCH1", "id": "o1", "image_url": "", "name": "Hill School",
            "parentId": "SSSCO", "role": {"id": "r1", "name": "Parent", "age_group": "", "colour": "#29235C",
            "emailOptional": false, "push_channel": "parents"}}]""")
        server.write("layout.json", """{"layoutPayloads": [{"roleId": "r1", "sections": $sections}],
            "formIdentifiers": {}$more}""")
        val uid = post("AppUser/CreateAppUser", """{"name": "Ann Lee", "email": "ann@school.example", "password": "secret1"}""")
            .getJSONObject("appUser").getString("id")
        post("AppUser/AddSchool/$uid", """{"organisation_code": "SCH1"}""")

        // Android names the app's process after its package where the manifest names none; Robolectric leaves it
        // null, and WorkManager then runs no work in this process.
        RuntimeEnvironment.getApplication().applicationInfo.let { it.processName = it.packageName }
        val activity = StartApp.launchApp()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { nav.currentDestination?.id == R.id.prelandingFragment }
        shadowOf(Looper.getMainLooper()).idle()
        (screen as PrelandingFragment).binding.firstButton.performClick()
        waitFor { screen is LoginFragment }
        val login = screen as LoginFragment
        login.binding.emailField.setText("ann@school.example")
        login.binding.passwordField.setText("secret1")
        login.binding.signInButton.performClick()
        waitFor { (screen as? HomeFragment)?.binding?.recyclerView?.adapter != null }
        return screen as HomeFragment
    }

    /** The tile rows of the first (list) section of home or the sub-menu that shows. */
    private fun tileRows(): List<ListTileAdapter.TileViewHolder> {
        val sections = when (val shown = screen) {
            is HomeFragment -> shown.binding.recyclerView
            is SubMenuFragment -> shown.binding.recyclerView
            else -> error("no tiles on $shown")
        }
        val row = laidOut(sections).findViewHolderForAdapterPosition(0) as SectionAdapter.ListViewHolder
        val tiles = laidOut(row.binding.rvList as RecyclerView)
        return (0 until tiles.adapter!!.itemCount).map { tiles.findViewHolderForAdapterPosition(it) as ListTileAdapter.TileViewHolder }
    }

    fun tileTitles() = tileRows().map { it.binding.title.text.toString() }

    /** Taps the tile titled [title] as the user does. */
    fun tapTile(title: String) {
        tileRows().first { it.binding.title.text.toString() == title }.binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays [list] out on a phone-sized screen, so its rows exist. */
    fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    companion object {
        /** A tile of [type] titled [title] with its payload (JSON object). */
        fun tile(title: String, type: String, payload: String = "{}") =
            """{"id": "$title", "title": "$title", "image": "", "iconImage": "", "backgroundColor": "#29235C",
            "textColor": "#FFFFFF", "itemLayout": {"columnCount": 1, "columnSpace": 0}, "order": 0, "isHidden": false,
            "metaData": {"type": "$type", "payloadData": $payload}}"""

        /** A list section holding [tiles]. */
        fun section(vararg tiles: String) =
            """{"id": "s1", "title": "Main", "order": 0, "sectionType": "List", "isHidden": false,
            "itemLayout": {"columnCount": 1, "columnSpace": 0}, "sectionData": {"url": ""}, "tiles": [${tiles.joinToString()}]}"""
    }
}
