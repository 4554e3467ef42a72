/*
 * Runs the signed-in app under AndroidStartRunner against a ReplacementServer and walks the course
 * screens as a user taps them: home tile, course group, course page, page pager, quick quiz,
 * digital test and certificate, and the tablet layout. The SignedInApp helpers do the driving:
 * tapText taps a list row by its text, open returns the shown fragment of a type, and waitFor
 * polls a condition. atHome writes the questions file into the server's data folder before signing
 * in, so the quiz and test urls in the course payload have content.
 */
package com.zalmeno.ss.framework.presentation.courses

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.home.HomeFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.dialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.homeTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openTestWithQuestions
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.submitPassedTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapText
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.login.SignedInApp.texts
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.quiz.QuizFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizQuestionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The courses of the layout payload, opened from their home tile: a group of two courses, each with a
 * page and a quick quiz for parents (the signed-in user's role).
 */
@RunWith(AndroidStartRunner::class)
class CoursesFromHomeTest {

    /**
     * Koin's global context outlives a single test in the same process, so it is stopped here and
     * the next test's app can start its own.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Builds one course's JSON with a single module, M1. The module holds one page and two
     * quizzes, a Quiz and a Test, all for the Parent role and all under the server's url. The quiz
     * and the test share one questions file.
     */
    private fun course(server: ReplacementServer, name: String, code: String) = """{"courseName": "$name",
        "courseCode": "$code", "color": "#29235C", "icon": "", "is_full_screen": false, "modules": [{"moduleCode": "M1",
        "moduleName": "Basics", "color": "#29235C", "pages": [{"title": "Passwords", "icon": "", "contentItems": [{"role": "Parent",
        "url": "${server.url}/cdn-storage.example/pages/passwords.html", "headerImageUrl": "", "videoId": ""}]}],
        "quiz": [{"title": "Quick quiz", "icon": "", "type": "Quiz", "quizContentItems": [{"role": "Parent",
        "questionsURL": "${server.url}/cdn-storage.example/tests/quiz.json"}]}, {"title": "Final test", "icon": "",
        "type": "Test", "quizContentItems": [{"role": "Parent", "questionsURL": "${server.url}/cdn-storage.example/tests/quiz.json"}]}]}]}"""

    /** Ann signed in, her home showing the Courses tile of group G1. */
    private fun atHome(server: ReplacementServer): FragmentActivity {
        // These are three true/false statements for quick quizzes. Their explanation text, such as
        // "Yes, 2 is", is what aQuickQuizExplainsItsAnswers expects to see after an answer.
        val questions = (1..3).joinToString { """{"answer": true, "questionText": "Is $it safe?", "explanationText": "Yes, $it is", "imageName": ""}""" }
        // The file is written at the path named by the questionsURL of course(), under the
        // server's data/files folder, with fifteen certificate questions beside the statements.
        File(server.data, "files/cdn-storage.example/tests/quiz.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"confidenceTest": [$questions], "digitalCertificate": [${(1..15).joinToString { """{"answer": "true",
            "options": ["true", "false"], "questionText": "Is $it true?", "type": "Single Choice", "explanationText": "Yes"}""" }}]}""")
        // One Courses tile is keyed to group G1, and that group holds two courses, C1 and C2.
        return server.signedIn(homeTile("Courses", "Courses", """{"courseGroupKey": "G1"}"""),
            """[{"name": "Online safety", "courseGroupKey": "G1", "courses": [${course(server, "Staying safe", "C1")},
            ${course(server, "Sharing photos", "C2")}]}]""")
    }

    /**
     * Starts from home. It taps the Courses tile, checks that both course names are listed in the
     * group, taps the named course and returns its page screen. The receiver must be at home with
     * the payload from atHome.
     */
    private fun FragmentActivity.openCourse(name: String): CoursePageFragment {
        tapText(screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val group = open<CourseGroupFragment>()
        assertTrue(texts(group.binding.recyclerView).containsAll(listOf("Staying safe", "Sharing photos")))
        tapText(group.binding.recyclerView, name)
        return open()
    }

    /** A group's one course, which has no modules yet, opens its page from the tile, with no pages or quizzes listed. */
    @Test
    fun aCourseWithNoModulesOpensItsEmptyPage() = ReplacementServer().use { server ->
        val app = server.signedIn(homeTile("Courses", "Courses", """{"courseGroupKey": "G1"}"""),
            """[{"name": "Online safety", "courseGroupKey": "G1", "courses": [{"courseName": "Coming soon", "courseCode": "C3",
            "color": "#29235C", "icon": "", "is_full_screen": false, "modules": []}]}]""")
        // With only one course in the group, the tile leads straight to the course page and skips
        // the group list.
        tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        assertEquals(0, app.open<CoursePageFragment>().binding.recyclerView.adapter?.itemCount ?: 0)
    }

    /** A course whose two modules both hold the parent's items is listed once in its group (beside another). */
    @Test
    fun aCourseOfTwoModulesIsListedOnce() = ReplacementServer().use { server ->
        val one = course(server, "Staying safe", "C1")
        // Cuts the module object out of the course JSON: the text after the opening bracket of
        // modules, less the closing bracket and brace.
        val module = one.substringAfter("\"modules\": [").removeSuffix("]}")
        // The module is repeated with code M2, so course C1 holds two modules with the same Parent
        // items.
        val app = server.signedIn(homeTile("Courses", "Courses", """{"courseGroupKey": "G1"}"""),
            """[{"name": "Online safety", "courseGroupKey": "G1", "courses": [${one.replace(module, "$module, ${module.replace("M1", "M2")}")},
            ${course(server, "Sharing photos", "C2")}]}]""")
        tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val group = app.open<CourseGroupFragment>()
        // The list fills asynchronously, so the test waits for the course to appear before
        // counting it.
        waitFor { "Staying safe" in texts(group.binding.recyclerView) }
        assertEquals(listOf("Staying safe"), texts(group.binding.recyclerView).filter { it == "Staying safe" })
    }

    /** Group, course, its pages and quizzes, then a page in the pager: the page's address loads. */
    @Test
    fun aCourseGroupLeadsToACoursesPage() = ReplacementServer().use { server ->
        val app = atHome(server)
        val page = app.openCourse("Staying safe")
        // The page screen lists the module's page and its quick quiz for the Parent role.
        assertTrue(texts(page.binding.recyclerView).containsAll(listOf("Passwords", "Quick quiz")))

        tapText(page.binding.recyclerView, "Passwords")
        val pager = app.open<CourseViewPagerFragment>()
        // The pager's pages are child fragments built by its adapter, so the test waits until a
        // CourseFragment has a view.
        waitFor { pager.childFragmentManager.fragments.any { it is CourseFragment && it.view != null } }
        // Walks the page's view tree level by level and takes the first WebView it finds.
        val web = pager.childFragmentManager.fragments.filterIsInstance<CourseFragment>().first().requireView()
            .let { root -> generateSequence(listOf(root)) { it.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().filterIsInstance<WebView>().first() }
        // Robolectric's WebView shadow records the last loaded url, which must be the page's
        // content item url.
        assertEquals("${server.url}/cdn-storage.example/pages/passwords.html", shadowOf(web).lastLoadedUrl)
    }

    /** The course's quick quiz asks its questions; an answer shows the explanation. */
    @Test
    fun aQuickQuizExplainsItsAnswers() = ReplacementServer().use { server ->
        val app = atHome(server)
        val page = app.openCourse("Sharing photos")
        tapText(page.binding.recyclerView, "Quick quiz")
        val quiz = app.open<QuizFragment>()
        waitFor { quiz.childFragmentManager.fragments.any { it is QuizQuestionFragment && it.view != null } }
        // Only the page that has a view is read, because the pager may hold more than one
        // QuizQuestionFragment.
        val question = quiz.childFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().first { it.view != null }
        val asked = question.binding.titleText.text.toString()
        // Any of the three statements may come first, so only the pattern is checked.
        assertTrue(asked, asked.matches(Regex("Is \\d safe\\?")))
        question.binding.answerTrue.performClick()
        // After a true answer, "Is 2 safe?" becomes "Yes, 2 is", the statement's explanation shown
        // in the same title view.
        assertEquals(asked.replace("Is ", "Yes, ").removeSuffix(" safe?") + " is", question.binding.titleText.text.toString())
    }

    /** A test of a fresh account (no result stored) opens with one tap, and again after going back. */
    @Test
    fun aTestOpensWithATapAndAgainAfterGoingBack() = ReplacementServer().use { server ->
        val app = atHome(server)
        app.openCourse("Staying safe")
        // Going back returns to the course page, and the second round checks that the test still
        // opens from there.
        repeat(2) {
            tapText(app.open<CoursePageFragment>().binding.recyclerView, "Final test")
            app.open<DigitalTestFragment>()
            app.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** A passed test, tapped again, opens its certificate with the result, not its questions; another course's test its questions. */
    @Test
    fun aPassedTestOpensItsCertificateAndAnotherTestItsQuestions() = ReplacementServer().use { server ->
        val app = atHome(server)
        tapText(app.openCourse("Staying safe").binding.recyclerView, "Final test")
        // Submitting a passed result for C1's test is what makes the certificate open next.
        submitPassedTest(app.openTestWithQuestions())
        app.open<DigitalCertificateFragment>()
        app.onBackPressedDispatcher.onBackPressed()
        val shown = mutableListOf<Int>()
        // Records each destination shown from here on, to prove that the second tap goes from the
        // course page straight to the certificate.
        app.nav.addOnDestinationChangedListener { _, to, _ -> shown += to.id }
        tapText(app.open<CoursePageFragment>().binding.recyclerView, "Final test")
        val certificate = app.open<DigitalCertificateFragment>()
        waitFor { certificate.binding.score.text.isNotEmpty() }
        assertEquals(listOf(R.id.coursePagesFragment, R.id.digitalCertificateFragment), shown)
        // The stored passed result is shown as 100.
        assertEquals("100", certificate.binding.score.text.toString())
        // The first press goes from the certificate back to the course page, and the second from
        // there back to the group.
        repeat(2) { app.onBackPressedDispatcher.onBackPressed() }
        tapText(app.open<CourseGroupFragment>().binding.recyclerView, "Sharing photos")
        // Clearing drops the destinations recorded while going back and opening C2's page.
        val other = app.open<CoursePageFragment>().also { shown.clear() }
        tapText(other.binding.recyclerView, "Final test")
        app.openTestWithQuestions()
        // Only the test destination appears, so C1's stored result does not send C2's test to a
        // certificate.
        assertEquals(listOf(R.id.digitalTestV2Fragment), shown)
    }

    /** A passed test's certificate retakes it: Retake test opens the test's questions. */
    @Test
    fun aCertificatesRetakeOpensTheTestsQuestions() {
        ReplacementServer().use { server ->
            val app = atHome(server)
            tapText(app.openCourse("Staying safe").binding.recyclerView, "Final test")
            submitPassedTest(app.openTestWithQuestions())
            val certificate = app.open<DigitalCertificateFragment>()
            // The test waits until the retake button has a listener before it clicks, since a
            // click before that would have no effect.
            waitFor { certificate.binding.retakeTestButton.hasOnClickListeners() }
            certificate.binding.retakeTestButton.performClick()
            app.openTestWithQuestions()
        }
    }

    /** On a tablet the tile opens the tablet course screen with the first course's page and quiz. */
    @Test
    @Config(qualifiers = "xlarge-land")
    fun onATabletTheCoursesShowSideBySide() = ReplacementServer().use { server ->
        val app = atHome(server)
        tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        // The xlarge-land qualifier picks the tablet layout, where the tile opens
        // CourseTabletFragment instead of the group list.
        val tablet = app.open<CourseTabletFragment>()
        // The side list fills asynchronously with the first course's page and quiz.
        waitFor { texts(tablet.binding.coursePagesList).contains("Passwords") }
        assertTrue(texts(tablet.binding.coursePagesList).containsAll(listOf("Passwords", "Quick quiz")))
    }

    /** On a tablet the next arrow changes the course, with no error dialog. */
    @Test
    @Config(qualifiers = "xlarge-land")
    fun onATabletTheNextArrowChangesTheCourse() = ReplacementServer().use { server ->
        val app = atHome(server)
        tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val tablet = app.open<CourseTabletFragment>()
        waitFor { texts(tablet.binding.coursePagesList).contains("Passwords") }
        tablet.binding.nextButton.performClick()
        // Some dialog shows after the course changes, and the test then requires that it carry no
        // error text.
        waitFor(120) { dialog() != null }
        assertEquals("Sharing photos", tablet.courseViewModel.selectedCourse?.courseName)
        assertNull(dialog()?.text())
    }
}
