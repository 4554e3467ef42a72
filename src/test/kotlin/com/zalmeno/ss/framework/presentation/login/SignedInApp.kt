package com.zalmeno.ss.framework.presentation.login

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.afollestad.materialdialogs.input.getInputField
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment
import com.zalmeno.ss.scotland.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Test helpers of the onboarding and account screens: "the app started and signed in" through the
 * real pre-landing and login screens against the replacement server, and the waits around them.
 */
object SignedInApp {
    const val EMAIL = "ada@school.example"
    const val PASSWORD = "Secret-pass1"

    /**
     * A school of organisations.json, with the role that the user service hands back. Its id is its
     * code: the landing and add-school screens send the organisation's id as its code.
     */
    fun school(code: String, name: String, pin: String = "1234") =
        """{"code": "$code", "id": "$code", "image_url": "", "name": "$name", "parentId": "SSSCO", "pin": "$pin",
           "role": {"age_group": "adult", "emailOptional": false, "id": "parent", "name": "Parent", "colour": "#336699", "push_channel": "parents"}}"""

    /** Sends [json] to the replacement server as the app would; returns the answer's body. */
    fun ReplacementServer.send(method: String, path: String, json: String = "{}"): String {
        val connection = URL("$url/backend.example/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** An account on the server with the schools of the given codes (each one in organisations.json). */
    fun ReplacementServer.addAccount(vararg codes: String, email: String = EMAIL): String {
        val answer = send("POST", "api/AppUser/CreateAppUser", """{"name": "Ada", "email": "$email", "password": "$PASSWORD"}""")
        val id = Regex("\"id\": \"([^\"]+)\"").find(answer)!!.groupValues[1]
        codes.forEach { send("POST", "api/AppUser/AddSchool/$id", """{"organisation_code": "$it", "pin_code": "1234"}""") }
        return id
    }

    fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun shown(activity: FragmentActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    /**
     * Lets the main looper's clock and the screens' background work run until [done], closing with
     * their OK button the "Cache data is null" error dialogs that show while no user is cached.
     */
    fun waitFor(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            ShadowDialog.getShownDialogs().filter { it.isShowing && "Cache data is null" in it.text() }
                .forEach { (it as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(125))
            Thread.sleep(25)
        }
    }

    /** The dialog that shows now, if any. */
    fun dialog(): MaterialDialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } as? MaterialDialog

    /** Every text that a dialog shows. */
    fun android.app.Dialog.text(): String {
        return window!!.decorView.text()
    }

    /** Taps a button of the dialog that shows [text] (waiting for it), as the user answers it. */
    fun answer(which: WhichButton, text: String) {
        waitFor { dialog()?.text()?.contains(text) == true }
        check(dialog()?.text()?.contains(text) == true) { "no dialog with \"$text\": ${dialog()?.text()}" }
        dialog()!!.getActionButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [name] into a school field and taps the first school its list offers. */
    fun pick(field: android.widget.AutoCompleteTextView, name: String) {
        field.setText(name)
        waitFor { (field.adapter as android.widget.Filterable).filter.filter(name); field.adapter.count > 0 }
        val list = android.widget.ListView(field.context).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, android.view.View(field.context), 0, 0)
    }

    /** What the server keeps (state.json), read again while the server is writing it. */
    fun ReplacementServer.state(): org.json.JSONObject {
        repeat(20) {
            runCatching { return org.json.JSONObject(java.io.File(data, "state.json").readText()) }
            Thread.sleep(50)
        }
        error("state.json unreadable")
    }

    /** The user as the server keeps it. */
    fun ReplacementServer.user(email: String = EMAIL): org.json.JSONObject {
        val users = state().getJSONObject("users")
        return users.keys().asSequence().map { users.getJSONObject(it) }.first { it.getString("email") == email }
    }

    fun NavController.reaches(id: Int): Boolean {
        waitFor { currentDestination?.id == id }
        shadowOf(Looper.getMainLooper()).idle()
        return currentDestination?.id == id
    }

    /** Starts the app and opens the login screen from pre-landing's sign-in button. */
    fun openLogin(): Pair<FragmentActivity, LoginFragment> {
        val activity = StartApp.launchApp()
        val nav = host(activity).navController
        check(nav.reaches(R.id.prelandingFragment))
        (shown(activity) as PrelandingFragment).binding.firstButton.performClick()
        check(nav.reaches(R.id.loginFragment))
        return activity to shown(activity) as LoginFragment
    }

    /** Types [email] and [password] into the login screen and taps sign in. */
    fun LoginFragment.signIn(email: String = EMAIL, password: String = PASSWORD) {
        binding.emailField.setText(email)
        binding.passwordField.setText(password)
        binding.signInButton.performClick()
    }

    /** Every text that a view shows. */
    fun android.view.View.text(): String = when (this) {
        is android.widget.TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString("\n") { getChildAt(it).text() }
        else -> ""
    }

    /** Taps the row of a list of schools that shows [name], once the list shows it. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, name: String) {
        fun row() = list.run {
            measure(0, 0)
            layout(0, 0, 1080, 1920)
            (0 until childCount).map { getChildAt(it) }.firstOrNull { name in it.text() }
        }
        waitFor { row() != null }
        row()!!.performClick()
    }

    /**
     * The app started and signed in: an account with the schools of [codes] (organisations.json is
     * written here unless the test wrote it) logs in through the login screen; with two or more, the
     * first one is chosen on the select-school screen; then home shows.
     */
    fun ReplacementServer.startSignedIn(vararg codes: String = arrayOf("HIGH1")): FragmentActivity {
        if (!java.io.File(data, "organisations.json").exists())
            write("organisations.json", "[${school("HIGH1", "Hill High")}, ${school("GLEN2", "Glen Primary")}]")
        addAccount(*codes)
        val (activity, login) = openLogin()
        login.signIn()
        val nav = host(activity).navController
        if (codes.size > 1) {
            check(nav.reaches(R.id.selectSchoolFragment))
            tapRow((shown(activity) as SelectSchoolFragment).binding.recyclerView, "Hill High")
            answer(WhichButton.POSITIVE, "Are you sure you want to select Hill High")
        }
        check(nav.reaches(R.id.homeFragment)) { "home not reached: ${shown(activity)}" }
        return activity
    }

    /**
     * The app started and a pupil signed in by a school's sign-in code: on the landing screen the
     * pupil picks Glen Primary (GLEN2) and enters its code; then home shows.
     */
    fun ReplacementServer.startSignedInByCode(): FragmentActivity {
        write("organisations.json", "[${school("HIGH1", "Hill High")}, ${school("GLEN2", "Glen Primary")}]")
        write("login-codes.json", """{"PUPIL7": "GLEN2"}""")
        val activity = StartApp.launchApp()
        val nav = host(activity).navController
        check(nav.reaches(R.id.prelandingFragment))
        (shown(activity) as PrelandingFragment).binding.thirdButton.performClick()
        check(nav.reaches(R.id.landingFragment))
        val landing = shown(activity) as LandingFragment
        pick(landing.binding.schoolAutoComplete, "Glen")
        landing.binding.addButton.performClick()
        waitFor { dialog() != null }
        dialog()!!.getInputField().setText("PUPIL7")
        answer(WhichButton.POSITIVE, "Glen Primary")
        check(nav.reaches(R.id.homeFragment)) { "home not reached: ${shown(activity)}" }
        return activity
    }
}
