package com.zalmeno.ss.framework.presentation.login

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.sections.ListTileAdapter
import app.sections.SectionAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.home.HomeFragment
import com.zalmeno.ss.framework.presentation.home.submenu.SubMenuFragment
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.afollestad.materialdialogs.input.getInputField
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment
import com.zalmeno.ss.galnorio.ui.TrackerFragment
import com.zalmeno.ss.scotland.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The steps of the tests that start the app: "the app started (and signed in)" through the real
 * pre-landing and login screens against the replacement server, the screens that show, taps on
 * tiles, rows, texts, dialogs and compose nodes as a user makes them, the server's state, and the
 * one wait around them.
 */
object SignedInApp {
    const val EMAIL = "ada@school.example"
    const val PASSWORD = "Secret-pass1"

    /**
     * A school of organisations.json, with the role that the user service hands back. Its id is its
     * code: the landing and add-school screens send the organisation's id as its code.
     */
    fun school(code: String, name: String, pin: String = "1234", role: String = "parent") =
        """{"code": "$code", "id": "$code", "image_url": "", "name": "$name", "parentId": "SSSCO", "pin": "$pin",
           "role": {"age_group": "adult", "emailOptional": false, "id": "$role", "name": "Parent", "colour": "#336699", "push_channel": "parents"}}"""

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

    /** Sends [json] to the replacement server as the app would; returns the answer's body. */
    fun ReplacementServer.send(method: String, path: String, json: String = "{}") = call(method, path, json)

    /** Signs [email] in on the server and returns the bearer token it hands out. */
    fun ReplacementServer.token(email: String = EMAIL): String =
        org.json.JSONObject(call("POST", "api/AppUser/login", """{"email": "$email", "password": "$PASSWORD"}""")).getString("accessToken")

    /** An account of [name] on the server with the schools of the given codes (each one in organisations.json). */
    fun ReplacementServer.addAccount(vararg codes: String, email: String = EMAIL, name: String = "Ada"): String {
        val answer = send("POST", "api/AppUser/CreateAppUser", """{"name": "$name", "email": "$email", "password": "$PASSWORD"}""")
        val id = Regex("\"id\": \"([^\"]+)\"").find(answer)!!.groupValues[1]
        codes.forEach { send("POST", "api/AppUser/AddSchool/$id", """{"organisation_code": "$it", "pin_code": "1234"}""") }
        return id
    }

    fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun shown(activity: FragmentActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    val FragmentActivity.host: NavHostFragment get() = host(this)

    val FragmentActivity.nav: NavController get() = host(this).navController

    /** The screen that the NavHost shows. */
    val FragmentActivity.screen: Fragment? get() = shown(this)

    /** The newest screen or sheet of the NavHost that is a [T], or null while none is. */
    inline fun <reified T : Fragment> FragmentActivity.screen(): T? =
        host(this).childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Waits for the screen [T] to show with its view and returns it. */
    inline fun <reified T : Fragment> FragmentActivity.shows(): T {
        waitFor { screen<T>()?.view != null }
        return screen<T>() ?: error("${T::class.simpleName} did not show; at ${nav.currentDestination}")
    }

    inline fun <reified T : Fragment> FragmentActivity.open(): T = shows()

    /** Follows [directions] from the shown screen and waits for [T] to show. */
    inline fun <reified T : Fragment> FragmentActivity.open(directions: NavDirections): T {
        nav.navigate(directions)
        return shows()
    }

    /**
     * Lets the main looper's clock and the app's background work run until [done], in at most
     * [steps] steps of 250 ms of the clock and 25 ms of real time (fewer where a test waits for what
     * should not come), closing with their OK button the "Cache data is null" error dialogs that
     * show while no user is cached; every other dialog stays for the test to answer.
     */
    fun waitFor(steps: Int = 400, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            ShadowDialog.getShownDialogs().filter { it.isShowing && "Cache data is null" in it.text() }
                .forEach { (it as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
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

    /** Taps [which] button of the material dialog that shows, once one shows. */
    fun tapDialog(which: WhichButton) = answer(which, "")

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

    /** The users that the server keeps. */
    fun ReplacementServer.users(): List<JsonObject> =
        JsonParser.parseString(state().getJSONObject("users").toString()).asJsonObject.entrySet().map { it.value.asJsonObject }

    /** The trackers that the server keeps, by update key. */
    fun ReplacementServer.trackers(): Map<String, JsonObject> = JsonParser.parseString(state().optJSONObject("trackers")?.toString() ?: "{}")
        .asJsonObject.entrySet().associate { it.key to it.value.asJsonObject }

    fun NavController.reaches(id: Int): Boolean {
        waitFor { currentDestination?.id == id }
        shadowOf(Looper.getMainLooper()).idle()
        return currentDestination?.id == id
    }

    /** Starts the app and waits until the splash screen has handed over. */
    fun start(): FragmentActivity = StartApp.launchApp().also { waitFor { it.nav.currentDestination?.id != R.id.splashFragment } }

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

    /** The text views under [view], in order. */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text that a view shows. */
    fun View.text(): String = textViews(this).joinToString("\n") { it.text }

    /** The texts of the text views under [view] (laid out on a phone-sized screen first), in order. */
    fun texts(view: View): List<String> = textViews(view.apply { phoneSized() }).map { it.text.toString() }

    /** Taps the view under [root] that shows [text] (or the nearest clickable view around it), as a user does. */
    fun tapText(root: View, text: String) {
        waitFor { text in texts(root) }
        var view: View = textViews(root).firstOrNull { it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.phoneSized() {
        forceLayout()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Lays [list] out on a phone-sized screen, so its rows exist whether or not a frame came. */
    fun laidOut(list: RecyclerView): RecyclerView = list.apply { phoneSized() }

    /** Waits until [list] has [count] rows and returns the row at [position], laid out. */
    fun row(list: RecyclerView, count: Int, position: Int = 0): View {
        fun row() = list.takeIf { it.adapter?.itemCount == count }?.let { laidOut(it).findViewHolderForAdapterPosition(position)?.itemView }
        waitFor { row() != null }
        return row()!!
    }

    /** Taps the row of a list of schools that shows [name], once the list shows it. */
    fun tapRow(list: RecyclerView, name: String) {
        fun row() = laidOut(list).run { (0 until childCount).map { getChildAt(it) }.firstOrNull { name in it.text() } }
        waitFor { row() != null }
        row()!!.performClick()
    }

    /**
     * The app started and signed in: an account of [name] with the schools of [codes]
     * (organisations.json is written here unless the test wrote it) logs in through the login
     * screen; with two or more, the first one is chosen on the select-school screen; then home shows.
     */
    fun ReplacementServer.startSignedIn(vararg codes: String = arrayOf("HIGH1"), name: String = "Ada"): FragmentActivity {
        if (!java.io.File(data, "organisations.json").exists())
            write("organisations.json", "[${school("HIGH1", "Hill High")}, ${school("GLEN2", "Glen Primary")}]")
        addAccount(*codes, name = name)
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

    /**
     * Ann Lee, with school SCH1 (Hill School) in role "r1", whose home shows [sections] (JSON list)
     * and whose layout payload has the further members [more] (sub-menus, courses, news
     * categories): the app starts and she signs in. Returns once home's tiles show.
     */
    fun ReplacementServer.signInAtHome(sections: String = "[]", more: String = ""): FragmentActivity {
        write("organisations.json", "[${school("SCH1", "Hill School", role = "r1")}]")
        write("layout.json", """{"layoutPayloads": [{"roleId": "r1", "sections": $sections}], "formIdentifiers": {}$more}""")
        // Android names the app's process after its package where the manifest names none; Robolectric leaves it
        // null, and WorkManager then runs no work in this process.
        RuntimeEnvironment.getApplication().applicationInfo.let { it.processName = it.packageName }
        return startSignedIn("SCH1", name = "Ann Lee").also { waitFor { (it.screen as? HomeFragment)?.binding?.recyclerView?.adapter != null } }
    }

    /** Ann signed in (as [signInAtHome]), her home showing [sections] and her courses [courseData] (JSON lists). */
    fun ReplacementServer.signedIn(sections: String = "[]", courseData: String = "[]") =
        signInAtHome(sections, """, "courseData": $courseData""")

    /** A tile of [type] titled [title] with its payload (JSON object). */
    fun tile(title: String, type: String, payload: String = "{}") =
        """{"id": "$title", "title": "$title", "image": "", "iconImage": "", "backgroundColor": "#29235C",
        "textColor": "#FFFFFF", "itemLayout": {"columnCount": 1, "columnSpace": 0}, "order": 0, "isHidden": false,
        "metaData": {"type": "$type", "payloadData": $payload}}"""

    /** A section of [type] (a list unless named) holding [tiles]. */
    fun section(vararg tiles: String, type: String = "List") =
        """{"id": "s1", "title": "Main", "order": 0, "sectionType": "$type", "isHidden": false,
        "itemLayout": {"columnCount": 1, "columnSpace": 0}, "sectionData": {"url": ""}, "tiles": [${tiles.joinToString()}]}"""

    /** Home's sections: one list section with one tile titled [title] of [type], whose payload is [payload]. */
    fun homeTile(title: String, type: String, payload: String) = "[${section(tile(title, type, payload))}]"

    /** The tile rows of the first (list) section of home or the sub-menu that shows. */
    private fun FragmentActivity.tileRows(): List<ListTileAdapter.TileViewHolder> {
        val sections = when (val shown = screen) {
            is HomeFragment -> shown.binding.recyclerView
            is SubMenuFragment -> shown.binding.recyclerView
            else -> error("no tiles on $shown")
        }
        val row = laidOut(sections).findViewHolderForAdapterPosition(0) as SectionAdapter.ListViewHolder
        val tiles = laidOut(row.binding.rvList as RecyclerView)
        return (0 until tiles.adapter!!.itemCount).map { tiles.findViewHolderForAdapterPosition(it) as ListTileAdapter.TileViewHolder }
    }

    fun FragmentActivity.tileTitles() = tileRows().map { it.binding.title.text.toString() }

    /** Taps the tile titled [title] as the user does. */
    fun FragmentActivity.tapTile(title: String) {
        tileRows().first { it.binding.title.text.toString() == title }.binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every node of the compose content of [view] (a ComposeView), merged as a reader hears it. */
    fun composeNodes(view: ViewGroup): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = view.getChildAt(0) as? RootForTest ?: return emptyList()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    /** The texts that the compose content of [view] shows, one a line. */
    fun composeText(view: ViewGroup) = composeNodes(view)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("\n")

    /** Taps the clickable compose node of [view] that shows [text]. */
    fun tapCompose(view: ViewGroup, text: String) {
        waitFor { composeNodes(view).any { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString() } }
        composeNodes(view).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the travel tracker (global_to_trackerV2Fragment) with the network up, picks [hours] and [minutes]
     * on its pickers, taps start and goes on past the reason dialog that a granted location permission shows.
     */
    fun FragmentActivity.startTracker(hours: Int, minutes: Int) {
        nav.navigate(R.id.global_to_trackerV2Fragment)
        val tracker = open<TrackerFragment>()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        with(tracker.binding) {
            waitFor { firstPicker.maxValue == 23 }
            firstPicker.value = hours
            hoursChangeCallback.onValueChange(firstPicker, 0, hours)
            secondPicker.value = minutes
            minutesChangeCallback.onValueChange(secondPicker, 0, minutes)
            saveButton.performClick()
        }
        tapDialog(WhichButton.NEGATIVE)
    }

    /** Serves a question file [name] of 20 true-or-false questions (all answered "true"); its URL on the server. */
    fun ReplacementServer.questionFile(name: String): String {
        val questions = (1..20).joinToString(",") {
            """{"answer": "true", "options": ["true", "false"], "questionText": "Is $it true?", "type": "Single Choice", "explanationText": "Yes, $it is"}"""
        }
        File(data, "files/cdn-storage.example/tests/$name").apply { parentFile!!.mkdirs() }
            .writeText("""{"confidenceTest": [], "digitalCertificate": [$questions]}""")
        return "$url/cdn-storage.example/tests/$name"
    }

    /**
     * Opens a digital test of the [questionFile] online-safety.json the way the course screens open one
     * (global_to_digitalTestV2Fragment), and waits for its 15.
     */
    fun FragmentActivity.openDigitalTest(server: ReplacementServer): DigitalTestFragment {
        val extras = DigitalTestNavExtras("C1", "M1", server.questionFile("online-safety.json"),
            "Online safety", "Staying safe", "Module", false, null)
        nav.navigate(R.id.global_to_digitalTestV2Fragment, bundleOf("digitalTestExtras" to extras))
        return openTestWithQuestions()
    }

    /** The digital test screen, once it shows and lists its 15 questions; fails if they don't come. */
    fun FragmentActivity.openTestWithQuestions(): DigitalTestFragment =
        open<DigitalTestFragment>().also { test ->
            waitFor { test.binding.testList.adapter?.itemCount == 15 }
            check(test.binding.testList.adapter?.itemCount == 15) { "the test lists ${test.binding.testList.adapter?.itemCount} questions, not 15" }
        }

    /** Taps the button that [pick] chooses on each of the test's 15 questions, scrolling to each. */
    fun answerAll(test: DigitalTestFragment, pick: (app.ui.binding.SingleChoiceBinding) -> View) {
        val list = test.binding.testList
        repeat(15) { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)!! as com.zalmeno.ss.digital_tests.ui.QuestionViewHolder.SingleChoiceViewHolder
            pick(row.binding).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Answers every question of the open test rightly, submits it and sends the submit dialog (name and
     * e-mail filled from the signed-in user); returns the dialog's name field as it was filled.
     */
    fun submitPassedTest(test: DigitalTestFragment): String {
        answerAll(test) { it.secondButton }
        test.binding.startButton.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<View>(R.id.btnSubmitTest) != null }
        val form = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        val name = form.findViewById<android.widget.EditText>(R.id.testName).text.toString()
        form.findViewById<View>(R.id.btnSubmitTest).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return name
    }
}
