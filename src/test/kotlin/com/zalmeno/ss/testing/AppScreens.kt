package com.zalmeno.ss.testing

import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.main.StartApp
import com.zalmeno.ss.galnorio.ui.TrackerFragment
import com.zalmeno.ss.scotland.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The running app as the screen tests of courses, digital tests, the tracker and the settings drive it:
 * started from its manifest (past the splash screen), its NavHost, the screen it shows and its dialogs.
 */
class AppScreens private constructor(val activity: FragmentActivity) {

    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController

    /** The screen the NavHost shows, as [T], or null while another one shows. */
    inline fun <reified T : Fragment> screen(): T? = host.childFragmentManager.primaryNavigationFragment as? T

    /** The texts of the text views under [view] (laid out on a phone-sized screen first), in order. */
    fun texts(view: android.view.View): List<String> {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        fun walk(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(view)
    }

    /** Taps the view under [root] that shows [text] (or the nearest clickable view around it), as a user does. */
    fun tapText(root: android.view.View, text: String) {
        waitFor { text in texts(root) }
        texts(root)
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no \"$text\" in ${texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper's clock and the app's background work run until [done]. */
    fun waitFor(done: () -> Boolean) {
        repeat(60) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    /** Waits for the screen [T] to show with its view and returns it. */
    inline fun <reified T : Fragment> open(): T {
        waitFor { screen<T>()?.view != null }
        return screen<T>() ?: error("${T::class.simpleName} did not show; at ${nav.currentDestination}")
    }

    /** Taps [which] button of the material dialog that shows, once one shows. */
    fun tapDialog(which: WhichButton) {
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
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
    fun startTracker(hours: Int, minutes: Int) {
        nav.navigate(R.id.global_to_trackerV2Fragment)
        val tracker = open<TrackerFragment>()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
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

    /**
     * Opens a digital test of 20 true-or-false questions (all answered "true"), served as a question file by
     * the server, the way the course screens open one (global_to_digitalTestV2Fragment), and waits for its 15.
     */
    fun openDigitalTest(server: ReplacementServer): DigitalTestFragment {
        val questions = (1..20).joinToString(",") {
            """{"answer": "true", "options": ["true", "false"], "questionText": "Is $it true?", "type": "Single Choice", "explanationText": "Yes, $it is"}"""
        }
        File(server.data, "files/cdn-storage.example/tests/online-safety.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"confidenceTest": [], "digitalCertificate": [$questions]}""")
        val extras = DigitalTestNavExtras("C1", "M1", "${server.url}/cdn-storage.example/tests/online-safety.json",
            "Online safety", "Staying safe", "Module", false, null)
        nav.navigate(R.id.global_to_digitalTestV2Fragment, bundleOf("digitalTestExtras" to extras))
        val test = open<DigitalTestFragment>()
        waitFor { test.binding.testList.adapter?.itemCount == 15 }
        return test
    }

    /** Taps the button that [pick] chooses on each of the test's 15 questions, scrolling to each. */
    fun answerAll(test: DigitalTestFragment, pick: (app.ui.binding.SingleChoiceBinding) -> android.view.View) {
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
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getCustomView()?.findViewById<android.view.View>(R.id.btnSubmitTest) != null }
        val form = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        val name = form.findViewById<android.widget.EditText>(R.id.testName).text.toString()
        form.findViewById<android.view.View>(R.id.btnSubmitTest).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return name
    }

    companion object {
        /** A home list section with one tile titled [title] of [type], whose payload is [payload] (a JSON object). */
        fun homeTile(title: String, type: String, payload: String) = """[{"id": "s1", "title": "Main", "order": 0,
            "sectionType": "List", "isHidden": false, "itemLayout": {"columnCount": 1, "columnSpace": 0},
            "sectionData": {"url": ""}, "tiles": [{"id": "t1", "title": "$title", "image": "", "iconImage": "",
            "backgroundColor": "#29235C", "textColor": "#FFFFFF", "itemLayout": {"columnCount": 1, "columnSpace": 0},
            "order": 0, "isHidden": false, "metaData": {"type": "$type", "payloadData": $payload}}]}]"""

        /**
         * Ann, with school SCH1 in the role Parent, whose home shows [sections] and whose courses are
         * [courseData] (JSON lists of the layout payload): the app starts and she signs in through pre-landing
         * and login; returns once home shows.
         */
        fun signedIn(server: ReplacementServer, sections: String = "[]", courseData: String = "[]"): AppScreens {
            server.write("organisations.json", """[{"code": "SCH1", "id": "o1", "image_url": "", "name": "Hill School",
                "parentId": "SSSCO", "role": {"id": "r1", "name": "Parent", "age_group": "adult", "colour": "#29235C",
                "emailOptional": false, "push_channel": "parents"}}]""")
            server.write("layout.json", """{"layoutPayloads": [{"roleId": "r1", "sections": $sections}],
                "subMenus": [], "courseData": $courseData, "formIdentifiers": {}}""")
            fun post(path: String, body: String) = (java.net.URL("${server.url}/backend.example/api/$path")
                .openConnection() as java.net.HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
                JsonParser.parseString(inputStream.bufferedReader().readText()).asJsonObject
            }
            val id = post("AppUser/CreateAppUser", """{"name": "Ann Lee", "email": "ann@school.example", "password": "secret1"}""")
                .getAsJsonObject("appUser")["id"].asString
            post("AppUser/AddSchool/$id", """{"organisation_code": "SCH1"}""")
            return start().apply {
                open<com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment>().binding.firstButton.performClick()
                with(open<com.zalmeno.ss.framework.presentation.login.LoginFragment>().binding) {
                    emailField.setText("ann@school.example")
                    passwordField.setText("secret1")
                    signInButton.performClick()
                }
                waitFor {
                    (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
                        ?.getActionButton(WhichButton.POSITIVE)?.performClick()
                    screen<com.zalmeno.ss.framework.presentation.home.HomeFragment>()?.binding?.recyclerView?.adapter != null
                }
            }
        }

        /**
         * Starts the app and waits until the splash screen has handed over, closing with OK the dialog in which
         * the shell says that a first start finds nothing cached.
         */
        fun start() = AppScreens(StartApp.launchApp()).apply {
            waitFor {
                (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }
                    ?.getActionButton(WhichButton.POSITIVE)?.performClick()
                nav.currentDestination?.id != R.id.splashFragment
            }
        }
    }
}

/** What the replacement server keeps (state.json), read again while the server is rewriting it. */
fun ReplacementServer.state(): JsonObject {
    repeat(50) {
        runCatching { return JsonParser.parseString(File(data, "state.json").readText()).asJsonObject }
        Thread.sleep(20)
    }
    error("state.json unreadable")
}

/** The trackers that the replacement server keeps, by update key. */
fun ReplacementServer.trackers(): Map<String, JsonObject> =
    (state()["trackers"] ?: JsonObject()).asJsonObject.entrySet().associate { it.key to it.value.asJsonObject }

/** The users that the replacement server keeps. */
fun ReplacementServer.users(): List<JsonObject> = state()["users"].asJsonObject.entrySet().map { it.value.asJsonObject }
