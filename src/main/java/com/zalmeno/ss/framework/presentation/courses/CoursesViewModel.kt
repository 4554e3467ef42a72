/*
 * Keeps the user's selected course, group and module and filters that course data by role. Each
 * filter walks down to content items and keeps an element when an item's role equals the given
 * role, where null matches only null. getPagesForRole and getQuizzesForRole read selectedModule,
 * and doesUserHaveResult reads selectedCourse, so these must be set first.
 */
package com.zalmeno.ss.framework.presentation.courses

import androidx.lifecycle.ViewModel

import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.CourseModel
import com.zalmeno.ss.business.domain.model.organisation.ModuleModel
import com.zalmeno.ss.business.domain.model.organisation.PageModel
import com.zalmeno.ss.business.domain.model.organisation.QuizModel

import com.zalmeno.ss.digital_tests.data.entities.toResult

import app.valnetor.data.ResultDao
import app.valnetor.model.Result2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CoursesViewModel(val resultsDao: ResultDao): ViewModel() {
    var selectedCourse: CourseModel? = null
    var selectedCourseName: String? = null
    var selectedCourseGroup: CourseGroupModel? = null
    var selectedGroupName: String? = null
    var selectedModule: ModuleModel? = null
    var selectedModuleName: String? = null
    var contentType: String? = "Quiz"
    var userRole: String = ""
    /**
     * IO-dispatcher scope used by doesUserHaveResult to run the DAO query off the calling thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Blocks until the stored result for the selected course and the given test has been looked up
    fun doesUserHaveResult(role: String, testName: String): Result2? {
        // Stores the role as a side effect; the result is null when no course is selected or the
        // DAO finds no entity.
        userRole = role
        return runBlocking {
            val deferredResult = scope.async {
                selectedCourse?.let {
                    resultsDao.getResult(it.courseName, testName)
                        ?.let { entity -> entity.toResult(null) }
                }
            }
            deferredResult.await()
        }
    }

    fun filterCoursesByRole(courseGroup: CourseGroupModel?, role: String?): ArrayList<CourseModel> {
        val courses = ArrayList<CourseModel>()
        courseGroup?.courses?.forEach { course ->
            onCourseLoop@ for (module in course.moduleModels) {
                for(page in module.pageModels) {
                    for(contentItem in page.contentItemModels) {
                        if (contentItem.role == role) {
                            courses.add(course)
                            break@onCourseLoop
                        }
                    }
                }
            }
        }

        return courses
    }

    fun getQuestionsUrlForRole(quiz: QuizModel?, role: String?): String? {
        // Only the first item with the role counts; null comes back when quiz is null, no item
        // matches, or that item has no URL.
        return quiz?.quizContentItemModels?.firstOrNull { contentItem ->
            contentItem.role == role
        }?.questionsURL
    }

    fun getPagesForRole(role: String?): ArrayList<PageModel>? {
        // Null here means no module is selected, while an empty list means a module is selected
        // but no page matches.
        val pages = selectedModule?.pageModels ?: return null
        val rolePages = ArrayList<PageModel>()

        for (page in pages) {
            val contentItems = page.contentItemModels
            for (contentItem in contentItems) {
                if (contentItem.role == role) {
                    rolePages.add(page)
                    break
                }
            }
        }

        return rolePages
    }

    fun getQuizzesForRole(role: String?): ArrayList<QuizModel> {
        // Quizzes are walked in reverse order
        val quizzes = selectedModule?.quizModels?.asReversed()
        val roleQuizzes = ArrayList<QuizModel>()
        quizzes?.forEach { quiz ->
            val questionURL = getQuestionsUrlForRole(quiz, role)
            questionURL?.let {
                // A quiz is kept only when it has a questions URL for the role, so for quizzes [A,
                // B, C] where B has none, the result is [C, A].
                roleQuizzes.add(quiz.copy())
            }
        }

        return roleQuizzes
    }
}
