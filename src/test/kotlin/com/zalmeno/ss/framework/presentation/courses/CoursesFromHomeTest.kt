package com.zalmeno.ss.framework.presentation.courses

import android.webkit.WebView
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.home.HomeFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.dialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.quiz.QuizFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizQuestionFragment
import com.zalmeno.ss.testing.AppScreens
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

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun course(server: ReplacementServer, name: String, code: String) = """{"courseName": "$name",
        "courseCode": "$code", "color": "#29235C", "icon": "", "is_full_screen": false, "modules": [{"moduleCode": "M1",
        "moduleName": "Basics", "color": "#29235C", "pages": [{"title": "Passwords", "icon": "", "contentItems": [{"role": "Parent",
        "url": "${server.url}/cdn-storage.example/pages/passwords.html", "headerImageUrl": "", "videoId": ""}]}],
        "quiz": [{"title": "Quick quiz", "icon": "", "type": "Quiz", "quizContentItems": [{"role": "Parent",
        "questionsURL": "${server.url}/cdn-storage.example/tests/quiz.json"}]}, {"title": "Final test", "icon": "",
        "type": "Test", "quizContentItems": [{"role": "Parent", "questionsURL": "${server.url}/cdn-storage.example/tests/quiz.json"}]}]}]}"""

    /** Ann signed in, her home showing the Courses tile of group G1. */
    private fun atHome(server: ReplacementServer): AppScreens {
        val questions = (1..3).joinToString { """{"answer": true, "questionText": "Is $it safe?", "explanationText": "Yes, $it is", "imageName": ""}""" }
        File(server.data, "files/cdn-storage.example/tests/quiz.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"confidenceTest": [$questions], "digitalCertificate": [{"answer": "true", "options": ["true", "false"],
            "questionText": "Is it true?", "type": "Single Choice", "explanationText": "Yes"}]}""")
        return AppScreens.signedIn(server, AppScreens.homeTile("Courses", "Courses", """{"courseGroupKey": "G1"}"""),
            """[{"name": "Online safety", "courseGroupKey": "G1", "courses": [${course(server, "Staying safe", "C1")},
            ${course(server, "Sharing photos", "C2")}]}]""")
    }

    private fun AppScreens.openCourse(name: String): CoursePageFragment {
        tapText(screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val group = open<CourseGroupFragment>()
        assertTrue(texts(group.binding.recyclerView).containsAll(listOf("Staying safe", "Sharing photos")))
        tapText(group.binding.recyclerView, name)
        return open()
    }

    /** Group, course, its pages and quizzes, then a page in the pager: the page's address loads. */
    @Test
    fun aCourseGroupLeadsToACoursesPage() = ReplacementServer().use { server ->
        val app = atHome(server)
        val page = app.openCourse("Staying safe")
        assertTrue(app.texts(page.binding.recyclerView).containsAll(listOf("Passwords", "Quick quiz")))

        app.tapText(page.binding.recyclerView, "Passwords")
        val pager = app.open<CourseViewPagerFragment>()
        app.waitFor { pager.childFragmentManager.fragments.any { it is CourseFragment && it.view != null } }
        val web = pager.childFragmentManager.fragments.filterIsInstance<CourseFragment>().first().requireView()
            .let { root -> generateSequence(listOf(root)) { it.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().filterIsInstance<WebView>().first() }
        assertEquals("${server.url}/cdn-storage.example/pages/passwords.html", shadowOf(web).lastLoadedUrl)
    }

    /** The course's quick quiz asks its questions; an answer shows the explanation. */
    @Test
    fun aQuickQuizExplainsItsAnswers() = ReplacementServer().use { server ->
        val app = atHome(server)
        val page = app.openCourse("Sharing photos")
        app.tapText(page.binding.recyclerView, "Quick quiz")
        val quiz = app.open<QuizFragment>()
        app.waitFor { quiz.childFragmentManager.fragments.any { it is QuizQuestionFragment && it.view != null } }
        val question = quiz.childFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().first { it.view != null }
        val asked = question.binding.titleText.text.toString()
        assertTrue(asked, asked.matches(Regex("Is \\d safe\\?")))
        question.binding.answerTrue.performClick()
        assertEquals(asked.replace("Is ", "Yes, ").removeSuffix(" safe?") + " is", question.binding.titleText.text.toString())
    }

    /** A test of a fresh account (no result stored) opens with one tap, and again after going back. */
    @Test
    fun aTestOpensWithATapAndAgainAfterGoingBack() = ReplacementServer().use { server ->
        val app = atHome(server)
        app.openCourse("Staying safe")
        repeat(2) {
            app.tapText(app.open<CoursePageFragment>().binding.recyclerView, "Final test")
            app.open<DigitalTestFragment>()
            app.activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /** On a tablet the tile opens the tablet course screen with the first course's page and quiz. */
    @Test
    @Config(qualifiers = "xlarge-land")
    fun onATabletTheCoursesShowSideBySide() = ReplacementServer().use { server ->
        val app = atHome(server)
        app.tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val tablet = app.open<CourseTabletFragment>()
        app.waitFor { app.texts(tablet.binding.coursePagesList).contains("Passwords") }
        assertTrue(app.texts(tablet.binding.coursePagesList).containsAll(listOf("Passwords", "Quick quiz")))
    }

    /** On a tablet the next arrow changes the course, with no error dialog. */
    @Test
    @Config(qualifiers = "xlarge-land")
    fun onATabletTheNextArrowChangesTheCourse() = ReplacementServer().use { server ->
        val app = atHome(server)
        app.tapText(app.screen<HomeFragment>()!!.binding.recyclerView, "Courses")
        val tablet = app.open<CourseTabletFragment>()
        app.waitFor { app.texts(tablet.binding.coursePagesList).contains("Passwords") }
        tablet.binding.nextButton.performClick()
        app.waitFor { dialog() != null }
        assertEquals("Sharing photos", tablet.courseViewModel.selectedCourse?.courseName)
        assertNull(dialog()?.text())
    }
}
