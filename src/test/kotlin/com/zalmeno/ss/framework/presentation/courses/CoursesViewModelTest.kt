/*
 * Calls CoursesViewModel directly, with no Android runtime, to pin down how it filters a module's
 * pages and quizzes, and a group's courses, by role. A ResultDao that stores nothing stands in for
 * test results. The builders give every page and quiz one content item per role, so the roles an
 * item lists decide where it appears.
 */
package com.zalmeno.ss.framework.presentation.courses

import app.valnetor.data.ResultDao
import com.zalmeno.ss.business.domain.model.organisation.ContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.ModuleModel
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.business.domain.model.organisation.QuizContentItemModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel
import com.zalmeno.ss.digital_tests.data.entities.ResultEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The role rules the course screens show pages, quizzes and courses by. */
class CoursesViewModelTest {

    /**
     * getResult throws instead of returning, so any lookup of a stored result in these tests would
     * fail.
     */
    private val noResults = object : ResultDao {
        override fun insertResults(results: List<ResultEntity>) {}
        override fun insertResult(result: ResultEntity) = 0L
        override fun getAllResults() = arrayListOf<ResultEntity>()
        override fun getResult(courseName: String, courseModuleId: String): ResultEntity = error("none stored")
    }

    private fun page(title: String, vararg roles: String) =
        PageModel(roles.map { ContentItemModel("", it, "https://content.example/$title", "") }, "", title)

    /**
     * Each quiz's questions url ends with its title and role, so the url picked for a role is easy
     * to check.
     */
    private fun quiz(title: String, vararg roles: String) =
        QuizModel("", roles.map { QuizContentItemModel("https://tests.example/$title/$it", it) }, title, "Quiz")

    /**
     * A course with one module, whose name also serves as its code.
     */
    private fun course(name: String, module: ModuleModel) = CourseModel("", name, name, "", listOf(module), false)

    @Test
    fun pagesQuizzesAndCoursesAreKeptForTheRoleOnly() {
        val module = ModuleModel("", "M1", "Module", listOf(page("one", "Teacher", "Pupil"), page("two", "Pupil")),
            listOf(quiz("first", "Teacher"), quiz("second", "Pupil"), quiz("third", "Teacher")))
        val viewModel = CoursesViewModel(noResults)

        // no module selected yet
        assertNull(viewModel.getPagesForRole("Teacher"))
        viewModel.selectedModule = module
        assertEquals(listOf("one"), viewModel.getPagesForRole("Teacher")!!.map { it.title })
        assertEquals(listOf("one", "two"), viewModel.getPagesForRole("Pupil")!!.map { it.title })
        // a role without pages gets an empty list, a missing role no page
        assertTrue(viewModel.getPagesForRole(null)!!.isEmpty())

        // quizzes come last-first, as copies of the module's own
        val quizzes = viewModel.getQuizzesForRole("Teacher")
        // Teacher holds first and third, and the result puts third ahead.
        assertEquals(listOf("third", "first"), quizzes.map { it.title })
        assertEquals(module.quizModels[2], quizzes[0])
        // The quiz is equal but not the same object, so a change to a returned quiz leaves the
        // module's list as it was.
        assertNotSame(module.quizModels[2], quizzes[0])
        assertEquals("https://tests.example/second/Pupil", viewModel.getQuestionsUrlForRole(module.quizModels[1], "Pupil"))
        // A role that has no item in the quiz gets no url.
        assertNull(viewModel.getQuestionsUrlForRole(module.quizModels[1], "Teacher"))

        // a course counts once however many of its items match
        val group = CourseGroupModel(listOf(course("A", module), course("B", module.copy(pageModels = listOf(page("x", "Parent"))))), "Group", "g")
        // B keeps the module's quizzes, one of them for Pupil, yet only A is returned, so a quiz
        // for the role alone does not list a course here.
        assertEquals(listOf("A"), viewModel.filterCoursesByRole(group, "Pupil").map { it.courseName })
        assertTrue(viewModel.filterCoursesByRole(null, "Pupil").isEmpty())
    }

    @Test
    fun noResultIsLookedUpWithoutASelectedCourse() {
        val viewModel = CoursesViewModel(noResults)
        // With no course selected, no result is looked up, so the throwing getResult of noResults
        // is never reached.
        assertNull(viewModel.doesUserHaveResult("Teacher", "test"))
        // The role passed in is expected to be kept as userRole.
        assertEquals("Teacher", viewModel.userRole)
    }
}
